/*
 * Wraps the activity_start layout, whose root LinearLayout is also exposed as startPage. inflate
 * builds the tree and calls bind, which does no child lookups: it checks rootView for null and
 * stores the same view object in both fields.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevia.app.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout startPage;

  private ActivityStartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout startPage) {
    this.rootView = rootView;
    this.startPage = startPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that root is the inflated view; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this check is what rejects a null root; without it, the casts below
    // would pass null through and build a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // startPage is rootView itself, not a descendant, so startPage and getRoot return the same
    // object; the cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout startPage = (LinearLayout) rootView;

    return new ActivityStartBinding((LinearLayout) rootView, startPage);
  }
}
