/*
 * Binds the activity_forget_pwd layout to a LinearLayout root and six typed children, three of
 * them PfEditText fields: etPhone, etPwd and etPwdConfirm. The inflate overloads produce the tree
 * and feed its root to bind. bind resolves every child by ID and builds the binding through the
 * private constructor, or throws a NullPointerException for the first child it cannot find.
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
import com.renrevia.app.view.PfTextView;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PfButton btnConfirm;

  @NonNull
  public final PfEditText etPhone;

  @NonNull
  public final PfEditText etPwd;

  @NonNull
  public final PfEditText etPwdConfirm;

  @NonNull
  public final PfTextView tvTitle;

  /**
   * Only bind calls this, once each view has been found, so no field is ever null.
   */
  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull PfButton btnConfirm, @NonNull PfEditText etPhone, @NonNull PfEditText etPwd,
      @NonNull PfEditText etPwdConfirm, @NonNull PfTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind must receive. When a
    // parent is given, the root still gets layout parameters from it.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order and each first writes id, so a break leaves id set to the first
    // absent view. With et_pwd and tv_title both missing, the error names et_pwd.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      PfButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.tv_title;
      PfTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views are non-null here; the cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, btnBack, btnConfirm, etPhone,
          etPwd, etPwdConfirm, tvTitle);
    }
    // The message contains the resource name, for example "com.renrevia.app:id/tv_title", not the
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also leaves inflate, since bind is its last step, so a caller gets no binding
    // at all when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
