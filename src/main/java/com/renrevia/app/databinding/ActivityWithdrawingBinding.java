/*
 * Binds a small screen layout with a back button and a commission detail button under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind resolves both views and
 * throws a NullPointerException that names the first missing id.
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

public final class ActivityWithdrawingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PfButton btnCommissionDetail;

  private ActivityWithdrawingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull PfButton btnCommissionDetail) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCommissionDetail = btnCommissionDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView is called only when attachToParent is true, and then parent must not be null.
   * Otherwise the inflated root is returned detached.
   */
  @NonNull
  public static ActivityWithdrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdrawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawingBinding bind(@NonNull View rootView) {
    // If btn_back is found but btn_commission_detail is not, id still holds the second id when the
    // block is left. The error therefore names that view.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_commission_detail;
      PfButton btnCommissionDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnCommissionDetail == null) {
        break missingId;
      }

      return new ActivityWithdrawingBinding((LinearLayout) rootView, btnBack, btnCommissionDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
