/*
 * Binds the activity_privacy_empty layout: a LinearLayout root with three required children,
 * btnBack, ptrFrame and rvData. Both inflate methods lead into bind, which looks up each child by
 * ID. bind either builds the binding or throws naming the first missing ID, so a returned object
 * never holds a null field.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.common.view.cptr.PtrClassicFrameLayout;

public final class ActivityPrivacyEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private ActivityPrivacyEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull PtrClassicFrameLayout ptrFrame, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ptrFrame = ptrFrame;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which is added to parent by
    // hand below when requested. A true attachToParent with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.activity_privacy_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ptr_frame;
      PtrClassicFrameLayout ptrFrame = ViewBindings.findChildViewById(rootView, id);
      if (ptrFrame == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the inflated or passed-in root is of
      // another type.
      return new ActivityPrivacyEmptyBinding((LinearLayout) rootView, btnBack, ptrFrame, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
