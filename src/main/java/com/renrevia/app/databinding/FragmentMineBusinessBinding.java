/*
 * Exposes the fragment_mine_business screen as typed fields: the user header, a grid of text-view
 * buttons, two image buttons, a set of RelativeLayout rows with matching count labels, and a
 * message area with its own count. inflate creates the LinearLayout tree and passes its root to
 * bind. bind resolves all thirty-one children by ID, one after another, and stops at the first one
 * that is missing. Only when every lookup succeeds does it call the private constructor, which
 * stores each view in a final field. Callers then read these fields to set text or listeners; the
 * binding itself never changes any view.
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

public final class FragmentMineBusinessBinding implements ViewBinding {
  /**
   * getRoot() hands out this LinearLayout unchanged. It is the same object passed to bind, not a
   * copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PfTextView btnAccount;

  @NonNull
  public final PfTextView btnCommission;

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

  /**
   * Unlike most btn fields here, btnScan and btnSettings are typed ImageView. The layout must use
   * an ImageView or a subclass for btn_scan and btn_settings, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final PfTextView btnShop;

  @NonNull
  public final PfTextView btnStudyCenter;

  /**
   * Typed as the library's RoundedImageView, so the img_avatar element in the layout must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * The seven RelativeLayout fields from rlFinished to rlToTakePhoto are independent references.
   * The binding links none of them to the count labels below, so changing a row and changing its
   * count are separate calls by the holder.
   */
  @NonNull
  public final RelativeLayout rlFinished;

  @NonNull
  public final RelativeLayout rlToConfirm;

  @NonNull
  public final RelativeLayout rlToDelivery;

  @NonNull
  public final RelativeLayout rlToExamine;

  @NonNull
  public final RelativeLayout rlToReceive;

  @NonNull
  public final RelativeLayout rlToSettle;

  @NonNull
  public final RelativeLayout rlToTakePhoto;

  /**
   * The tv...Cnt fields are plain text views. Nothing here formats or hides them, so showing a
   * number, or clearing it when a count is zero, is up to the caller.
   */
  @NonNull
  public final PfTextView tvMsgCnt;

  @NonNull
  public final PfTextView tvPhone;

  @NonNull
  public final PfTextView tvToConfirmCnt;

  @NonNull
  public final PfTextView tvToDeliveryCnt;

  @NonNull
  public final PfTextView tvToExamineCnt;

  @NonNull
  public final PfTextView tvToFinishedCnt;

  @NonNull
  public final PfTextView tvToReceiveCnt;

  @NonNull
  public final PfTextView tvToSettleCnt;

  @NonNull
  public final PfTextView tvToTakePhotoCnt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Parameters follow the same order as the fields and the argument list in bind. Adding or
   * removing a view means editing the field, this signature and that call in step, or arguments
   * shift into the wrong fields.
   */
  private FragmentMineBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull PfTextView btnAccount, @NonNull PfTextView btnCommission,
      @NonNull PfTextView btnCompanyProcure, @NonNull PfTextView btnContactUs,
      @NonNull PfTextView btnCooperation, @NonNull PfTextView btnJoinUs,
      @NonNull PfTextView btnModifyPwd, @NonNull PfTextView btnOrders, @NonNull ImageView btnScan,
      @NonNull ImageView btnSettings, @NonNull PfTextView btnShop,
      @NonNull PfTextView btnStudyCenter, @NonNull RoundedImageView imgAvatar,
      @NonNull LinearLayout llMsg, @NonNull LinearLayout llUserInfo, @NonNull RelativeLayout rlFinished,
      @NonNull RelativeLayout rlToConfirm, @NonNull RelativeLayout rlToDelivery,
      @NonNull RelativeLayout rlToExamine, @NonNull RelativeLayout rlToReceive,
      @NonNull RelativeLayout rlToSettle, @NonNull RelativeLayout rlToTakePhoto,
      @NonNull PfTextView tvMsgCnt, @NonNull PfTextView tvPhone,
      @NonNull PfTextView tvToConfirmCnt, @NonNull PfTextView tvToDeliveryCnt,
      @NonNull PfTextView tvToExamineCnt, @NonNull PfTextView tvToFinishedCnt,
      @NonNull PfTextView tvToReceiveCnt, @NonNull PfTextView tvToSettleCnt,
      @NonNull PfTextView tvToTakePhotoCnt) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.btnCommission = btnCommission;
    this.btnCompanyProcure = btnCompanyProcure;
    this.btnContactUs = btnContactUs;
    this.btnCooperation = btnCooperation;
    this.btnJoinUs = btnJoinUs;
    this.btnModifyPwd = btnModifyPwd;
    this.btnOrders = btnOrders;
    this.btnScan = btnScan;
    this.btnSettings = btnSettings;
    this.btnShop = btnShop;
    this.btnStudyCenter = btnStudyCenter;
    this.imgAvatar = imgAvatar;
    this.llMsg = llMsg;
    this.llUserInfo = llUserInfo;
    this.rlFinished = rlFinished;
    this.rlToConfirm = rlToConfirm;
    this.rlToDelivery = rlToDelivery;
    this.rlToExamine = rlToExamine;
    this.rlToReceive = rlToReceive;
    this.rlToSettle = rlToSettle;
    this.rlToTakePhoto = rlToTakePhoto;
    this.tvMsgCnt = tvMsgCnt;
    this.tvPhone = tvPhone;
    this.tvToConfirmCnt = tvToConfirmCnt;
    this.tvToDeliveryCnt = tvToDeliveryCnt;
    this.tvToExamineCnt = tvToExamineCnt;
    this.tvToFinishedCnt = tvToFinishedCnt;
    this.tvToReceiveCnt = tvToReceiveCnt;
    this.tvToSettleCnt = tvToSettleCnt;
    this.tvToTakePhotoCnt = tvToTakePhotoCnt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root. The
    // caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind run on the new root whether or not attachToParent is
    // set. The later addView then attaches it exactly once.
    View root = inflater.inflate(R.layout.fragment_mine_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBusinessBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // id is reassigned before each lookup so that, after any break, it holds the failing ID.
    // Example: if ll_msg and tv_phone are both missing, ll_msg is checked first, so the error
    // names ll_msg and tv_phone is never looked up.
    missingId: {
      id = R.id.btn_account;
      PfTextView btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btn_commission;
      PfTextView btnCommission = ViewBindings.findChildViewById(rootView, id);
      if (btnCommission == null) {
        break missingId;
      }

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

      id = R.id.btn_scan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_shop;
      PfTextView btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.btn_study_center;
      PfTextView btnStudyCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnStudyCenter == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      // findChildViewById is generic and returns whatever view has the ID. The cast to
      // RoundedImageView happens at this assignment, so a type mismatch surfaces here as
      // ClassCastException.
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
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

      id = R.id.rl_to_delivery;
      RelativeLayout rlToDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rlToDelivery == null) {
        break missingId;
      }

      id = R.id.rl_to_examine;
      RelativeLayout rlToExamine = ViewBindings.findChildViewById(rootView, id);
      if (rlToExamine == null) {
        break missingId;
      }

      id = R.id.rl_to_receive;
      RelativeLayout rlToReceive = ViewBindings.findChildViewById(rootView, id);
      if (rlToReceive == null) {
        break missingId;
      }

      id = R.id.rl_to_settle;
      RelativeLayout rlToSettle = ViewBindings.findChildViewById(rootView, id);
      if (rlToSettle == null) {
        break missingId;
      }

      id = R.id.rl_to_take_photo;
      RelativeLayout rlToTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlToTakePhoto == null) {
        break missingId;
      }

      // The count labels are looked up after all container rows, so a missing label is reported
      // only once every row and button above it has been found.
      id = R.id.tv_msg_cnt;
      PfTextView tvMsgCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCnt == null) {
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

      id = R.id.tv_to_delivery_cnt;
      PfTextView tvToDeliveryCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvToDeliveryCnt == null) {
        break missingId;
      }

      id = R.id.tv_to_examine_cnt;
      PfTextView tvToExamineCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvToExamineCnt == null) {
        break missingId;
      }

      id = R.id.tv_to_finished_cnt;
      PfTextView tvToFinishedCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvToFinishedCnt == null) {
        break missingId;
      }

      id = R.id.tv_to_receive_cnt;
      PfTextView tvToReceiveCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvToReceiveCnt == null) {
        break missingId;
      }

      id = R.id.tv_to_settle_cnt;
      PfTextView tvToSettleCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvToSettleCnt == null) {
        break missingId;
      }

      id = R.id.tv_to_take_photo_cnt;
      PfTextView tvToTakePhotoCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvToTakePhotoCnt == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups returned non-null. Casting rootView to
      // LinearLayout here requires the layout's top element to be a LinearLayout.
      return new FragmentMineBusinessBinding((LinearLayout) rootView, btnAccount, btnCommission,
          btnCompanyProcure, btnContactUs, btnCooperation, btnJoinUs, btnModifyPwd, btnOrders,
          btnScan, btnSettings, btnShop, btnStudyCenter, imgAvatar, llMsg, llUserInfo, rlFinished,
          rlToConfirm, rlToDelivery, rlToExamine, rlToReceive, rlToSettle, rlToTakePhoto, tvMsgCnt,
          tvPhone, tvToConfirmCnt, tvToDeliveryCnt, tvToExamineCnt, tvToFinishedCnt, tvToReceiveCnt,
          tvToSettleCnt, tvToTakePhotoCnt);
    }
    // Falls through to here only from a break. The thrown NullPointerException carries the
    // resource name of the one view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
