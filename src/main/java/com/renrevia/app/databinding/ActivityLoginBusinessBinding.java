/*
 * Binds the activity_login_business layout: one PfButton and two PfEditText fields inside a
 * LinearLayout root. inflate builds the tree and passes the root to bind. bind resolves each child
 * by id in a fixed order and returns the binding, or throws a NullPointerException naming the
 * first id that is absent.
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
import com.renrevia.app.view.PfEditText;

public final class ActivityLoginBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PfButton btnLogin;

  /**
   * et_phone and et_pwd are each resolved by a separate id from the same root. If two views in the
   * layout shared one of those ids, only one of them would be bound.
   */
  @NonNull
  public final PfEditText etPhone;

  @NonNull
  public final PfEditText etPwd;

  private ActivityLoginBusinessBinding(@NonNull LinearLayout rootView, @NonNull PfButton btnLogin,
      @NonNull PfEditText etPhone, @NonNull PfEditText etPwd) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBusinessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_login;
      PfButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      // Reached only after all three lookups succeed. The root is cast rather than looked up, so
      // getRoot returns exactly the view passed to bind.
      return new ActivityLoginBusinessBinding((LinearLayout) rootView, btnLogin, etPhone, etPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
