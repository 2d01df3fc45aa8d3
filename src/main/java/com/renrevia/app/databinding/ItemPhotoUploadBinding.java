package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.common.view.SquareRelativeLayout;

/**
 * A view binding class for the item layout file item_photo_upload.xml.
 */
public final class ItemPhotoUploadBinding implements ViewBinding {
  /**
   * bind casts the root to SquareRelativeLayout. Changing the root element of
   * item_photo_upload.xml to another type makes bind throw ClassCastException.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final RelativeLayout rlPhoto;

  private ItemPhotoUploadBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnDel, @NonNull ImageView imgPhoto, @NonNull RelativeLayout rlPhoto) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.imgPhoto = imgPhoto;
    this.rlPhoto = rlPhoto;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of ItemPhotoUploadBinding by the layout file {@code item_photo_upload.xml}.
   *
   * @param inflater the LayoutInflater used to inflate the layout
   */
  @MainThread
  @NonNull
  public static ItemPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of ItemPhotoUploadBinding by the layout file {@code item_photo_upload.xml}.
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @param parent the ViewGroup into which the new layout is attached
   * @param attachToParent whether the new layout should be attached to the parent
   */
  @MainThread
  @NonNull
  public static ItemPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, with parent only supplying
    // layout params. attachToParent true with a null parent throws in addView.
    View view = inflater.inflate(R.layout.item_photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given {@code View} to a new instance of ItemPhotoUploadBinding.
   *
   * @param rootView the root view used to bind all child views
   * @return a new instance of ItemPhotoUploadBinding
   * @throws NullPointerException if a required view is not found
   */
  @NonNull
  public static ItemPhotoUploadBinding bind(@NonNull View rootView) {
    // Lookups run in the order btn_add, btn_del, img_photo, rl_photo. id ends on the first one
    // that is missing, and only that one is named in the error.
    int id;
    missingId:
    {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_del;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      // Reached only when all four child views were found. The root cast happens last.
      return new ItemPhotoUploadBinding((SquareRelativeLayout) rootView, btnAdd, btnDel, imgPhoto,
          rlPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
