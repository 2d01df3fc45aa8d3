/*
 * Wraps the activity_screen_check_1 layout, whose root is a LinearLayout holding one PfButton
 * bound as btnStartCheck. inflate creates the tree and calls bind. bind resolves the button by ID
 * and throws NullPointerException with the resource name when it is absent, so a returned holder
 * always has both fields set.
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

public final class ActivityScreenCheck1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PfButton btnStartCheck;

  private ActivityScreenCheck1Binding(@NonNull LinearLayout rootView,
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
  public static ActivityScreenCheck1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenCheck1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the new view and not parent; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_screen_check_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenCheck1Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    missingId: {
      // The only required view; if it is missing, id still holds btn_start_check for the error
      // message below.
      id = R.id.btn_start_check;
      PfButton btnStartCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCheck == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException.
      return new ActivityScreenCheck1Binding((LinearLayout) rootView, btnStartCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
