/*
 * Binds the activity_profile layout, exposing its ten required children as final fields on one
 * object rooted at a LinearLayout. inflate builds the view tree and hands it to bind, and bind can
 * also be called directly on a root that is already inflated. bind resolves the children one at a
 * time in a fixed order and stops at the first missing one, throwing with its resource name.
 * Callers therefore get either a binding with every field set or an exception.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.renrevia.app.R;
import com.renrevia.app.view.PfButton;
import com.renrevia.app.view.PfEditText;
import com.renrevia.app.view.PfTextView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view the children were searched under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final PfButton btnSave;

  @NonNull
  public final PfEditText etNickname;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final PfTextView tvBirthday;

  @NonNull
  public final PfTextView tvGender;

  /**
   * Reached only through bind, so each argument has already been checked for null.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnEdit, @NonNull PfButton btnSave, @NonNull PfEditText etNickname,
      @NonNull RoundedImageView imgAvatar, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llGender, @NonNull RelativeLayout rlAvatar,
      @NonNull PfTextView tvBirthday, @NonNull PfTextView tvGender) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnSave = btnSave;
    this.etNickname = etNickname;
    this.imgAvatar = imgAvatar;
    this.llBirthday = llBirthday;
    this.llGender = llGender;
    this.rlAvatar = rlAvatar;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params, so they
    // must be set by whoever adds the root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_save;
      // The declared type matters here: if btn_save exists but is not a PfButton, the assignment
      // throws ClassCastException rather than breaking to the missing-ID report.
      PfButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      PfEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      // With tv_birthday absent, the eight lookups above succeed and id holds R.id.tv_birthday
      // when the break runs. tv_gender is never searched, so the message names only tv_birthday
      // even if both views are missing.
      id = R.id.tv_birthday;
      PfTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      PfTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a root of another type throws ClassCastException
      // here even after all ten children were found.
      return new ActivityProfileBinding((LinearLayout) rootView, btnBack, btnEdit, btnSave,
          etNickname, imgAvatar, llBirthday, llGender, rlAvatar, tvBirthday, tvGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
