/*
 * Binds the item_check_info layout: two ImageView fields and two PfTextView fields under a
 * LinearLayout root. Callers go through inflate or hand an existing row to bind, which looks up
 * all four ids in order. It throws on the first one missing.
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
import com.renrevia.app.view.PfTextView;

public final class ItemCheckInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgError and imgSuccess are separate ImageViews; this class binds both and sets no visibility
   * or relation between them, so any such logic belongs to the caller.
   */
  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final PfTextView tvResult;

  @NonNull
  public final PfTextView tvType;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ItemCheckInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgError,
      @NonNull ImageView imgSuccess, @NonNull PfTextView tvResult, @NonNull PfTextView tvType) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.imgSuccess = imgSuccess;
    this.tvResult = tvResult;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; with attach false, inflate returns the item
    // root, which is then attached by addView only on request.
    View root = inflater.inflate(R.layout.item_check_info, parent, false);
    // Requires parent to be non-null when attaching, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInfoBinding bind(@NonNull View rootView) {
    // Lookup order is img_error, img_success, tv_result, tv_type. With img_success and tv_type
    // both missing, the message names img_success.
    int id;
    missingId: {
      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemCheckInfoBinding((LinearLayout) rootView, imgError, imgSuccess, tvResult,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
