/*
 * Binds the item_cate_hxt layout, a view with id select and a PfTextView with id tv_name under a
 * LinearLayout root, in the same way as the brand item binding in this package. bind checks both
 * ids and is the only way to build an instance.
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

public final class ItemCateHxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class with id select.
   */
  @NonNull
  public final View select;

  @NonNull
  public final PfTextView tvName;

  private ItemCateHxtBinding(@NonNull LinearLayout rootView, @NonNull View select,
      @NonNull PfTextView tvName) {
    this.rootView = rootView;
    this.select = select;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateHxtBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container-based layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateHxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's own root, which bind needs; attaching by
    // addView follows only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cate_hxt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateHxtBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a missing select is reported before a missing tv_name.
    int id;
    missingId: {
      id = R.id.select;
      View select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PfTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ItemCateHxtBinding((LinearLayout) rootView, select, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
