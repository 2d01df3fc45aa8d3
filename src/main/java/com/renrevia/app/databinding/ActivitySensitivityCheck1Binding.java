/*
 * Wraps the activity_sensitivity_check_1 layout, whose LinearLayout root contains one PfButton
 * bound as btnStartCheck. inflate creates the tree and calls bind. bind finds the button by ID and
 * returns the holder, or throws NullPointerException naming the missing ID, so both fields of a
 * returned holder are non-null.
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

public final class ActivitySensitivityCheck1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PfButton btnStartCheck;

  private ActivitySensitivityCheck1Binding(@NonNull LinearLayout rootView,
      @NonNull PfButton btnStartCheck) {
    this.rootView = rootView;
    this.btnStartCheck = btnStartCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySensitivityCheck1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySensitivityCheck1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the inflated view; manual attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sensitivity_check_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySensitivityCheck1Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    missingId: {
      // The single required lookup; on failure, id stays btn_start_check for the message.
      id = R.id.btn_start_check;
      PfButton btnStartCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCheck == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivitySensitivityCheck1Binding((LinearLayout) rootView, btnStartCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
