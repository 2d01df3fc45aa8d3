/*
 * Binds the item_check_info_q layout, two PfTextView fields with ids tv_result and tv_type under a
 * LinearLayout root. It carries the text views of the check-info item binding in this package but
 * not its two image views, so bind checks only these two ids.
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
import com.renrevia.app.view.PfTextView;

public final class ItemCheckInfoQBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are PfTextView, so the views with these ids must be of that class for the typed
   * lookups in bind to hold.
   */
  @NonNull
  public final PfTextView tvResult;

  @NonNull
  public final PfTextView tvType;

  private ItemCheckInfoQBinding(@NonNull LinearLayout rootView, @NonNull PfTextView tvResult,
      @NonNull PfTextView tvType) {
    this.rootView = rootView;
    this.tvResult = tvResult;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInfoQBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container-based layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInfoQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the item root passed to bind; attaching
    // by addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_check_info_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInfoQBinding bind(@NonNull View rootView) {
    // Tracks the current id so the exception names tv_result when both are missing, since that
    // lookup runs first.
    int id;
    missingId: {
      id = R.id.tv_result;
      PfTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_type;
      PfTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new ItemCheckInfoQBinding((LinearLayout) rootView, tvResult, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
