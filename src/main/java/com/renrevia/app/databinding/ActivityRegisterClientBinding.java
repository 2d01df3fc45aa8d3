/*
 * Holds typed references to the views of the activity_register_client layout (one back ImageView,
 * one PfButton and three PfEditText fields) so callers can reach them without repeated lookups. A
 * caller either calls inflate, which builds the view tree and passes its root to bind, or calls
 * bind directly on a tree that already exists. bind resolves each view by ID in a fixed order and
 * constructs the holder only once all five are found. Every field is final, so a holder never
 * changes after construction.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfButton;
import com.renrevia.app.view.PfEditText;

public final class ActivityRegisterClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PfButton btnRegister;

  @NonNull
  public final PfEditText etPhone;

  @NonNull
  public final PfEditText etPwd;

  @NonNull
  public final PfEditText etPwdConfirm;

  private ActivityRegisterClientBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull PfButton btnRegister, @NonNull PfEditText etPhone,
      @NonNull PfEditText etPwd, @NonNull PfEditText etPwdConfirm) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent and gets no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because attaching would make it return parent instead of
    // the new view; parent here only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_register_client, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterClientBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view; for example, if et_pwd is
      // absent, et_pwd_confirm is never searched and the message names et_pwd.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_register;
      PfButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_phone;
      PfEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      PfEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_confirm;
      PfEditText etPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPwdConfirm == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ActivityRegisterClientBinding((LinearLayout) rootView, btnBack, btnRegister,
          etPhone, etPwd, etPwdConfirm);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
