/*
 * Binds the item_cate layout, an ImageView with id img_cate and a PfTextView with id tv_name under
 * a LinearLayout root. Instances come only from bind, either directly or through the two inflate
 * methods.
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

public final class ItemCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so bind needs the view with id img_cate to be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView imgCate;

  @NonNull
  public final PfTextView tvName;

  private ItemCateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCate,
      @NonNull PfTextView tvName) {
    this.rootView = rootView;
    this.imgCate = imgCate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView afterwards,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept across the labelled block so that, after a failure, the
    // error names img_cate when both views are missing.
    int id;
    missingId: {
      id = R.id.img_cate;
      ImageView imgCate = ViewBindings.findChildViewById(rootView, id);
      if (imgCate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PfTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the tree's root to be a LinearLayout, or the cast throws ClassCastException.
      return new ItemCateBinding((LinearLayout) rootView, imgCate, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
