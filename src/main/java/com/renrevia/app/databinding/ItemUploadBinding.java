package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.common.view.SquareRelativeLayout;

/**
 * A view binding class for the item layout file item_upload.xml.
 */
public final class ItemUploadBinding implements ViewBinding {
  /**
   * bind casts the root to SquareRelativeLayout, so item_upload.xml must keep that class as its
   * root.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  private ItemUploadBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView imgPhoto) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of ItemUploadBinding by the layout file {@code item_upload.xml}.
   *
   * @param inflater the LayoutInflater used to inflate the layout
   */
  @MainThread
  @NonNull
  public static ItemUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of ItemUploadBinding by the layout file {@code item_upload.xml}.
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @param parent the ViewGroup into which the new layout is attached
   * @param attachToParent whether the new layout should be attached to the parent
   */
  @MainThread
  @NonNull
  public static ItemUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, with parent only supplying
    // layout params. attachToParent true with a null parent throws in addView.
    View view = inflater.inflate(R.layout.item_upload, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given {@code View} to a new instance of ItemUploadBinding.
   *
   * @param rootView the root view used to bind all child views
   * @return a new instance of ItemUploadBinding
   * @throws NullPointerException if a required view is not found
   */
  @NonNull
  public static ItemUploadBinding bind(@NonNull View rootView) {
    // Keeps the id being searched so the error names a missing img_photo.
    int id;
    missingId:
    {
      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      // Reached only when img_photo exists. A root of another type throws ClassCastException here.
      return new ItemUploadBinding((SquareRelativeLayout) rootView, imgPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
