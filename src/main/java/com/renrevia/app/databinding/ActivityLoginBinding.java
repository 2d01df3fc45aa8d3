/*
 * Binds the activity_login layout: a Banner and two PfButtons under a RelativeLayout root, stored
 * in final fields. Each inflate overload inflates the layout and hands the root to bind. bind
 * resolves the three children by id and either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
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
import com.youth.banner.Banner;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class. The layout's top element must
   * be one, or binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final PfButton btnCoopLogin;

  @NonNull
  public final PfButton btnUserLogin;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull PfButton btnCoopLogin, @NonNull PfButton btnUserLogin) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCoopLogin = btnCoopLogin;
    this.btnUserLogin = btnUserLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent's type produce the root's layout
    // params while the call still returns the root itself. addView then attaches the root only
    // when asked.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The banner is checked first, so a layout missing both the banner and a login button
      // reports the banner's id.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_coop_login;
      PfButton btnCoopLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCoopLogin == null) {
        break missingId;
      }

      id = R.id.btn_user_login;
      PfButton btnUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnUserLogin == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, banner, btnCoopLogin, btnUserLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
