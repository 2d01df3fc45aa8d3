/*
 * Binds the vibrate_check_dialog layout, whose RelativeLayout root holds two PfButton children.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each child
 * by ID and throws, naming the first ID it cannot find; the root itself also serves as the main
 * field.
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

public final class VibrateCheckDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PfButton btnAbnormal;

  @NonNull
  public final PfButton btnNormal;

  @NonNull
  public final RelativeLayout main;

  private VibrateCheckDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull PfButton btnAbnormal, @NonNull PfButton btnNormal, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.btnAbnormal = btnAbnormal;
    this.btnNormal = btnNormal;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VibrateCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VibrateCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent without attaching still lets it build layout params for the
    // parent's type. Attaching is done by hand afterward, so the binding always wraps the inflated
    // root; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.vibrate_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VibrateCheckDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that was missing, e.g.
    // R.id.btn_normal when only the second lookup fails.
    missingId: {
      id = R.id.btn_abnormal;
      PfButton btnAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (btnAbnormal == null) {
        break missingId;
      }

      id = R.id.btn_normal;
      PfButton btnNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnNormal == null) {
        break missingId;
      }

      // main takes no lookup: it is the root cast to RelativeLayout, so a root of another type
      // throws ClassCastException here instead of the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      return new VibrateCheckDialogBinding((RelativeLayout) rootView, btnAbnormal, btnNormal, main);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
