package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfTextView;

/**
 * A view binding class for the item layout file item_product_photo.xml.
 */
public final class ItemProductPhotoBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so item_product_photo.xml must keep a LinearLayout as its
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final PfTextView tvName;

  private ItemProductPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull PfTextView tvName) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of ItemProductPhotoBinding by the layout file {@code item_product_photo.xml}.
   *
   * @param inflater the LayoutInflater used to inflate the layout
   */
  @MainThread
  @NonNull
  public static ItemProductPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of ItemProductPhotoBinding by the layout file {@code item_product_photo.xml}.
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @param parent the ViewGroup into which the new layout is attached
   * @param attachToParent whether the new layout should be attached to the parent
   */
  @MainThread
  @NonNull
  public static ItemProductPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, with parent only supplying
    // layout params. A true attachToParent needs a non-null parent or addView throws.
    View view = inflater.inflate(R.layout.item_product_photo, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given {@code View} to a new instance of ItemProductPhotoBinding.
   *
   * @param rootView the root view used to bind all child views
   * @return a new instance of ItemProductPhotoBinding
   * @throws NullPointerException if a required view is not found
   */
  @NonNull
  public static ItemProductPhotoBinding bind(@NonNull View rootView) {
    // Tracks the last id looked up. If img_photo is missing, tv_name is never searched and
    // img_photo is the one reported.
    int id;
    missingId:
    {
      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PfTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens only after both children are found.
      return new ItemProductPhotoBinding((LinearLayout) rootView, imgPhoto, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
