/*
 * Inflates or binds the select_birth_dialog layout and exposes an OK PfButton, a
 * YearMonthDayPicker found under select_year_pv, and the RelativeLayout root as both rootView and
 * main. inflate hands the new view to bind. bind looks up each child in turn and throws, naming
 * the first missing id, so a returned binding has all three views set.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfButton;
import com.renrevia.app.view.YearMonthDayPicker;

public final class SelectBirthDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PfButton btnOk;

  @NonNull
  public final RelativeLayout main;

  /**
   * Must be a YearMonthDayPicker in the layout under select_year_pv; bind assigns the lookup
   * result to that type.
   */
  @NonNull
  public final YearMonthDayPicker selectYearPv;

  private SelectBirthDialogBinding(@NonNull RelativeLayout rootView, @NonNull PfButton btnOk,
      @NonNull RelativeLayout main, @NonNull YearMonthDayPicker selectYearPv) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.main = main;
    this.selectYearPv = selectYearPv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBirthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBirthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating, by addView, which requires parent to be non-null
    // in that case.
    View root = inflater.inflate(R.layout.select_birth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBirthDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked before select_year_pv, so a layout lacking both reports btn_ok.
      id = R.id.btn_ok;
      PfButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after btn_ok has been found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.select_year_pv;
      YearMonthDayPicker selectYearPv = ViewBindings.findChildViewById(rootView, id);
      if (selectYearPv == null) {
        break missingId;
      }

      return new SelectBirthDialogBinding((RelativeLayout) rootView, btnOk, main, selectYearPv);
    }
    // Resolves the id of the failed lookup to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
