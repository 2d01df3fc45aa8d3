/*
 * Binds the fragment_index_client layout, a RelativeLayout root holding a banner, a start button,
 * a model photo, a LinearLayout section and two model text labels. inflate inflates the layout,
 * optionally adds it to a parent, and then delegates to bind. bind looks up the six children one
 * at a time and constructs the binding only when all are present. The fields are final and set
 * once, so a binding always refers to the view tree it was built from; inflating again yields a
 * new binding with new views.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.DinProBoldTextView;
import com.renrevia.app.view.PfTextView;
import com.youth.banner.Banner;

public final class FragmentIndexClientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final PfTextView btnStartCheck;

  @NonNull
  public final ImageView imgModelPhoto;

  @NonNull
  public final LinearLayout llSelfTest;

  /**
   * bind assigns the lookup result to this declared type. The layout must therefore use
   * DinProBoldTextView, or a subclass, for tv_model_max_price, otherwise the assignment throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final DinProBoldTextView tvModelMaxPrice;

  @NonNull
  public final PfTextView tvModelName;

  private FragmentIndexClientBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull PfTextView btnStartCheck, @NonNull ImageView imgModelPhoto,
      @NonNull LinearLayout llSelfTest, @NonNull DinProBoldTextView tvModelMaxPrice,
      @NonNull PfTextView tvModelName) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnStartCheck = btnStartCheck;
    this.imgModelPhoto = imgModelPhoto;
    this.llSelfTest = llSelfTest;
    this.tvModelMaxPrice = tvModelMaxPrice;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself, so the explicit addView below is
    // the only attach. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_index_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexClientBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in field order, and each null breaks out before later IDs are tried. If both
    // img_model_photo and tv_model_name are absent, only img_model_photo is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_start_check;
      PfTextView btnStartCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCheck == null) {
        break missingId;
      }

      id = R.id.img_model_photo;
      ImageView imgModelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgModelPhoto == null) {
        break missingId;
      }

      id = R.id.ll_self_test;
      LinearLayout llSelfTest = ViewBindings.findChildViewById(rootView, id);
      if (llSelfTest == null) {
        break missingId;
      }

      id = R.id.tv_model_max_price;
      DinProBoldTextView tvModelMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvModelMaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      PfTextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout. Any other root type
      // throws ClassCastException here, after every child has already been found.
      return new FragmentIndexClientBinding((RelativeLayout) rootView, banner, btnStartCheck,
          imgModelPhoto, llSelfTest, tvModelMaxPrice, tvModelName);
    }
    // getResourceName turns the numeric ID back into a name of the form package:id/entry, so the
    // message identifies the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
