/*
 * Binds the charge check dialog layout, whose RelativeLayout root holds a connected button. bind
 * needs only one lookup and exposes the root a second time as main.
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

public final class ChargeCheckDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PfButton btnConnected;

  @NonNull
  public final RelativeLayout main;

  private ChargeCheckDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull PfButton btnConnected, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.btnConnected = btnConnected;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charge_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup there is no labelled block. The null check throws at once with the
   * resource name of btn_connected.
   */
  @NonNull
  public static ChargeCheckDialogBinding bind(@NonNull View rootView) {
    int id = R.id.btn_connected;

    PfButton btnConnected = ViewBindings.findChildViewById(rootView, id);
    if (btnConnected == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // main is not searched for: it is the root view itself, so main and getRoot() return the same
    // object. The cast throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout main = (RelativeLayout) rootView;

    return new ChargeCheckDialogBinding((RelativeLayout) rootView, btnConnected, main);
  }
}
