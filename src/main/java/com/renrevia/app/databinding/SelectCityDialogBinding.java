/*
 * Inflates or binds the select_city_dialog layout and exposes an OK PfButton, a CityPickerView
 * under select_city_pv, and the RelativeLayout root as both rootView and main. The inflate
 * overloads always delegate to bind. bind resolves the children by id in order and throws a
 * NullPointerException naming the first missing one.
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

public final class SelectCityDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PfButton btnOk;

  @NonNull
  public final RelativeLayout main;

  /**
   * Held as a CityPickerView found by select_city_pv; the layout's view at that id must be of this
   * type.
   */
  @NonNull
  public final CityPickerView selectCityPv;

  private SelectCityDialogBinding(@NonNull RelativeLayout rootView, @NonNull PfButton btnOk,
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
  public static SelectCityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, addView attaches it once and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.select_city_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // btn_ok comes first, so if both children are missing, the message names btn_ok.
      id = R.id.btn_ok;
      PfButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root cast happens between lookups and throws if the layout's root is not a
      // RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.select_city_pv;
      CityPickerView selectCityPv = ViewBindings.findChildViewById(rootView, id);
      if (selectCityPv == null) {
        break missingId;
      }

      return new SelectCityDialogBinding((RelativeLayout) rootView, btnOk, main, selectCityPv);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
