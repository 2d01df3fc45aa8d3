/*
 * Binds the item_model layout, giving typed access to an ImageView, a DinProExtraBoldTextView and
 * two PfTextViews under a LinearLayout root. inflate builds the view tree and passes it to bind,
 * which resolves the four children by ID and fails fast with a NullPointerException naming the
 * first absent one.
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
import com.renrevia.app.view.DinProExtraBoldTextView;
import com.renrevia.app.view.PfTextView;

public final class ItemModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final DinProExtraBoldTextView tvIndex;

  @NonNull
  public final PfTextView tvName;

  @NonNull
  public final PfTextView tvPrice;

  private ItemModelBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull DinProExtraBoldTextView tvIndex, @NonNull PfTextView tvName,
      @NonNull PfTextView tvPrice) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent or parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching. The root is added by addView only when asked,
    // and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.item_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID behind; if tv_index
    // is absent, tv_name and tv_price are never searched and the message names tv_index.
    missingId: {
      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tv_index;
      DinProExtraBoldTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PfTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PfTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new ItemModelBinding((LinearLayout) rootView, imgPhoto, tvIndex, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
