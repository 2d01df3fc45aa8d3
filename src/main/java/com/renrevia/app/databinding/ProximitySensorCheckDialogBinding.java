/*
 * Inflates or binds the proximity_sensor_check_dialog layout, whose only required child is the
 * btn_abnormal PfButton under a RelativeLayout root. inflate always ends in bind. bind throws a
 * NullPointerException naming btn_abnormal if the lookup fails, and otherwise stores the root as
 * both rootView and main.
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

public final class ProximitySensorCheckDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PfButton btnAbnormal;

  /**
   * Same instance as rootView, taken from the root passed to bind.
   */
  @NonNull
  public final RelativeLayout main;

  private ProximitySensorCheckDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull PfButton btnAbnormal, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.btnAbnormal = btnAbnormal;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProximitySensorCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProximitySensorCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, the addView below attaches it and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.proximity_sensor_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProximitySensorCheckDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // The single required lookup, so any thrown error from this bind names btn_abnormal.
      id = R.id.btn_abnormal;
      PfButton btnAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (btnAbnormal == null) {
        break missingId;
      }

      // Reached only after btn_abnormal is found, so a root that is not a RelativeLayout throws
      // ClassCastException here only in that case.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ProximitySensorCheckDialogBinding((RelativeLayout) rootView, btnAbnormal, main);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
