/*
 * Inflates or binds the select_bank_dialog layout and exposes an OK PfButton, a CityPickerView
 * found under select_city_pv, and the RelativeLayout root as rootView and main. Every inflate path
 * ends in bind, which looks up both children by id under the root. bind throws a
 * NullPointerException naming the first id not found.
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
import com.renrevia.app.view.CityPickerView;
import com.renrevia.app.view.PfButton;

public final class SelectBankDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PfButton btnOk;

  @NonNull
  public final RelativeLayout main;

  /**
   * Typed as CityPickerView and looked up by select_city_pv, so the layout must place that view
   * type under that id.
   */
  @NonNull
  public final CityPickerView selectCityPv;

  private SelectBankDialogBinding(@NonNull RelativeLayout rootView, @NonNull PfButton btnOk,
      @NonNull RelativeLayout main, @NonNull CityPickerView selectCityPv) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.main = main;
    this.selectCityPv = selectCityPv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that addView below, used only when attachToParent is true with a
    // non-null parent, is the single attach.
    View root = inflater.inflate(R.layout.select_bank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBankDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // btn_ok is looked up first, so it is the id reported when both children are missing.
      id = R.id.btn_ok;
      PfButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Cast between the lookups, so a non-RelativeLayout root fails here once btn_ok has been
      // found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.select_city_pv;
      CityPickerView selectCityPv = ViewBindings.findChildViewById(rootView, id);
      if (selectCityPv == null) {
        break missingId;
      }

      return new SelectBankDialogBinding((RelativeLayout) rootView, btnOk, main, selectCityPv);
    }
    // Gives the failed id its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
