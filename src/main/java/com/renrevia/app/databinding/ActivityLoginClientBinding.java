/*
 * Binds the activity_login_client layout: seven views (three PfTextViews, a PfButton, a PfCheckBox
 * and two PfEditTexts) under a LinearLayout root. Both inflate overloads hand the inflated root to
 * bind. bind resolves the children by id in one fixed order, then passes them positionally to the
 * private constructor, which stores them in final fields. If any lookup returns null, bind throws
 * a NullPointerException whose message names that view's resource.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfButton;
import com.renrevia.app.view.PfCheckBox;
import com.renrevia.app.view.PfEditText;
import com.renrevia.app.view.PfTextView;

public final class ActivityLoginClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PfTextView btnForgetPwd;

  @NonNull
  public final PfButton btnLogin;

  @NonNull
  public final PfTextView btnRegister;

  @NonNull
  public final PfCheckBox cbAgree;

  @NonNull
  public final PfEditText etPhone;

  @NonNull
  public final PfEditText etPwd;

  @NonNull
  public final PfTextView tvAgreementAndPrivacy;

  /**
   * Takes the views in the order bind finds them. Several parameters share a type, so swapping two
   * PfTextView or two PfEditText arguments would still compile and would silently bind the wrong
   * view.
   */
  private ActivityLoginClientBinding(@NonNull LinearLayout rootView,
      @NonNull PfTextView btnForgetPwd, @NonNull PfButton btnLogin, @NonNull PfTextView btnRegister,
      @NonNull PfCheckBox cbAgree, @NonNull PfEditText etPhone, @NonNull PfEditText etPwd,
      @NonNull PfTextView tvAgreementAndPrivacy) {
    this.rootView = rootView;
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.cbAgree = cbAgree;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.tvAgreementAndPrivacy = tvAgreementAndPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, a given parent only shapes the root's layout params.
   */
  @NonNull
  public static ActivityLoginClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginClientBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The first null ends the block, so views after it are never looked up. For example, a
      // layout lacking both cb_agree and et_pwd reports cb_agree.
      id = R.id.btn_forget_pwd;
      PfTextView btnForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      PfButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      PfTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      PfCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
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

      id = R.id.tv_agreement_and_privacy;
      PfTextView tvAgreementAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementAndPrivacy == null) {
        break missingId;
      }

      return new ActivityLoginClientBinding((LinearLayout) rootView, btnForgetPwd, btnLogin,
          btnRegister, cbAgree, etPhone, etPwd, tvAgreementAndPrivacy);
    }
    // id holds the value of the failed lookup here. getResourceName gives its package:type/name
    // form, which becomes the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
