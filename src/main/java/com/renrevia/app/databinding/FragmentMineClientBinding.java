/*
 * Binds the views of the fragment_mine_client layout to typed final fields so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated tree straight to bind.
 * bind looks up all nineteen child views in a fixed order and constructs the object only when
 * every one is found; otherwise it throws. The root must be a LinearLayout, and the private
 * constructor sets each field once.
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
import com.renrevia.app.view.PfTextView;

public final class FragmentMineClientBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind finds every
   * other field's view beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PfTextView btnCompanyProcure;

  @NonNull
  public final PfTextView btnContactUs;

  @NonNull
  public final PfTextView btnCooperation;

  @NonNull
  public final PfTextView btnJoinUs;

  @NonNull
  public final PfTextView btnModifyPwd;

  @NonNull
  public final PfTextView btnOrders;

  @NonNull
  public final PfTextView btnRegisterLogin;

  /**
   * Unlike the other btn fields, which are PfTextView, this one is a plain ImageView, so callers
   * get only ImageView methods on it.
   */
  @NonNull
  public final ImageView btnSettings;

  /**
   * Typed as RoundedImageView, so the view with id img_avatar must be that class or a subclass for
   * the assignment in bind to hold.
   */
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlFinished;

  @NonNull
  public final RelativeLayout rlToConfirm;

  @NonNull
  public final RelativeLayout rlToExamine;

  @NonNull
  public final RelativeLayout rlToTakePhoto;

  @NonNull
  public final PfTextView tvFinishedCnt;

  @NonNull
  public final PfTextView tvPhone;

  @NonNull
  public final PfTextView tvToConfirmCnt;

  @NonNull
  public final PfTextView tvToExamineCnt;

  @NonNull
  public final PfTextView tvToTakePhotoCnt;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself stores the references without checks.
   */
  private FragmentMineClientBinding(@NonNull LinearLayout rootView,
      @NonNull PfTextView btnCompanyProcure, @NonNull PfTextView btnContactUs,
      @NonNull PfTextView btnCooperation, @NonNull PfTextView btnJoinUs,
      @NonNull PfTextView btnModifyPwd, @NonNull PfTextView btnOrders,
      @NonNull PfTextView btnRegisterLogin, @NonNull ImageView btnSettings,
      @NonNull RoundedImageView imgAvatar, @NonNull LinearLayout llUserInfo,
      @NonNull RelativeLayout rlFinished, @NonNull RelativeLayout rlToConfirm,
      @NonNull RelativeLayout rlToExamine, @NonNull RelativeLayout rlToTakePhoto,
      @NonNull PfTextView tvFinishedCnt, @NonNull PfTextView tvPhone,
      @NonNull PfTextView tvToConfirmCnt, @NonNull PfTextView tvToExamineCnt,
      @NonNull PfTextView tvToTakePhotoCnt) {
    this.rootView = rootView;
    this.btnCompanyProcure = btnCompanyProcure;
    this.btnContactUs = btnContactUs;
    this.btnCooperation = btnCooperation;
    this.btnJoinUs = btnJoinUs;
    this.btnModifyPwd = btnModifyPwd;
    this.btnOrders = btnOrders;
    this.btnRegisterLogin = btnRegisterLogin;
    this.btnSettings = btnSettings;
    this.imgAvatar = imgAvatar;
    this.llUserInfo = llUserInfo;
    this.rlFinished = rlFinished;
    this.rlToConfirm = rlToConfirm;
    this.rlToExamine = rlToExamine;
    this.rlToTakePhoto = rlToTakePhoto;
    this.tvFinishedCnt = tvFinishedCnt;
    this.tvPhone = tvPhone;
    this.tvToConfirmCnt = tvToConfirmCnt;
    this.tvToExamineCnt = tvToExamineCnt;
    this.tvToTakePhotoCnt = tvToTakePhotoCnt;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot resolve the root's layout_ attributes against any
   * container, and nothing is attached.
   */
  @NonNull
  public static FragmentMineClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root gets layout parameters for that container,
   * always with attach false. Attaching separately with addView means bind receives the inflated
   * root itself, not the parent that an attaching inflate call would return.
   */
  @NonNull
  public static FragmentMineClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_client, parent, false);
    // Passing attachToParent true with a null parent ends in a NullPointerException at addView, so
    // a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order only affects the error message: when several views are missing, the first in this
   * sequence is the one reported. Example: if both tv_phone and btn_orders are absent, btn_orders
   * is reached sixth and tv_phone sixteenth, so btn_orders appears in the exception.
   */
  @NonNull
  public static FragmentMineClientBinding bind(@NonNull View rootView) {
    // Written before each lookup so that, after a break, it still holds the id of the view that
    // came back null.
    int id;
    // Labelled block used as a single failure exit: any null lookup breaks out to the code that
    // builds the error, while the success path returns from inside the block.
    missingId: {
      id = R.id.btn_company_procure;
      PfTextView btnCompanyProcure = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyProcure == null) {
        break missingId;
      }

      id = R.id.btn_contact_us;
      PfTextView btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btn_cooperation;
      PfTextView btnCooperation = ViewBindings.findChildViewById(rootView, id);
      if (btnCooperation == null) {
        break missingId;
      }

      id = R.id.btn_join_us;
      PfTextView btnJoinUs = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinUs == null) {
        break missingId;
      }

      id = R.id.btn_modify_pwd;
      PfTextView btnModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyPwd == null) {
        break missingId;
      }

      id = R.id.btn_orders;
      PfTextView btnOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnOrders == null) {
        break missingId;
      }

      id = R.id.btn_register_login;
      PfTextView btnRegisterLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterLogin == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_finished;
      RelativeLayout rlFinished = ViewBindings.findChildViewById(rootView, id);
      if (rlFinished == null) {
        break missingId;
      }

      id = R.id.rl_to_confirm;
      RelativeLayout rlToConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlToConfirm == null) {
        break missingId;
      }

      id = R.id.rl_to_examine;
      RelativeLayout rlToExamine = ViewBindings.findChildViewById(rootView, id);
      if (rlToExamine == null) {
        break missingId;
      }

      id = R.id.rl_to_take_photo;
      RelativeLayout rlToTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlToTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_finished_cnt;
      PfTextView tvFinishedCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedCnt == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      PfTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_to_confirm_cnt;
      PfTextView tvToConfirmCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvToConfirmCnt == null) {
        break missingId;
      }

      id = R.id.tv_to_examine_cnt;
      PfTextView tvToExamineCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvToExamineCnt == null) {
        break missingId;
      }

      id = R.id.tv_to_take_photo_cnt;
      PfTextView tvToTakePhotoCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvToTakePhotoCnt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a tree with another root type throws
      // ClassCastException here even when all nineteen children were found.
      return new FragmentMineClientBinding((LinearLayout) rootView, btnCompanyProcure, btnContactUs,
          btnCooperation, btnJoinUs, btnModifyPwd, btnOrders, btnRegisterLogin, btnSettings,
          imgAvatar, llUserInfo, rlFinished, rlToConfirm, rlToExamine, rlToTakePhoto, tvFinishedCnt,
          tvPhone, tvToConfirmCnt, tvToExamineCnt, tvToTakePhotoCnt);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks a required id fail at bind time
    // rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
