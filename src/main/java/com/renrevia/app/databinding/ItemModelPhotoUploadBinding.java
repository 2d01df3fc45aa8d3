/*
 * Wraps the item_model_photo_upload layout: a LinearLayout root holding three ImageViews, a
 * SquareRelativeLayout and a PfTextView. The inflate overloads produce the tree and call bind,
 * which fetches the five children by ID in a fixed order. It builds the holder only once all are
 * found; otherwise it throws NullPointerException naming the first missing ID.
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
import com.renrevia.common.view.SquareRelativeLayout;

public final class ItemModelPhotoUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final SquareRelativeLayout rlPhoto;

  @NonNull
  public final PfTextView tvName;

  private ItemModelPhotoUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnDel, @NonNull ImageView imgPhoto,
      @NonNull SquareRelativeLayout rlPhoto, @NonNull PfTextView tvName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.imgPhoto = imgPhoto;
    this.rlPhoto = rlPhoto;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without adding the view, and attachToParent true relies on parent
    // being non-null for the addView call.
    View root = inflater.inflate(R.layout.item_model_photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelPhotoUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, a break carries the failing ID out of the block.
    // For example, with btn_add and btn_del found but img_photo missing, rl_photo and tv_name are
    // skipped and img_photo is reported.
    missingId: {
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
      SquareRelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PfTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // ClassCastException results here if the layout's top-level view is not a LinearLayout.
      return new ItemModelPhotoUploadBinding((LinearLayout) rootView, btnAdd, btnDel, imgPhoto,
          rlPhoto, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
