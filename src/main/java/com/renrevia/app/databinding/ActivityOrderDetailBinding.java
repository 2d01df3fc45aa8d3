/*
 * Gives the order detail screen typed access to every view in the activity_order_detail layout, so
 * callers do not search the hierarchy for each view themselves. Control runs one way: either
 * inflate overload ends in bind, bind looks up each child id under the root, and only when all are
 * found does it call the private constructor, which stores them in final fields. If any id is
 * missing, no binding is created and a NullPointerException naming that id is thrown. The root
 * must be a LinearLayout, and getRoot returns that same root.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.DinProBoldTextView;
import com.renrevia.app.view.IndicatorView;
import com.renrevia.app.view.PfButton;
import com.renrevia.app.view.PfTextView;

/**
 * Each instance is tied to one inflated view tree, and its fields never change after construction,
 * so you need a new binding to point at a different tree.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PfButton btnCancel;

  @NonNull
  public final PfButton btnConfirm;

  @NonNull
  public final PfButton btnDelivery;

  @NonNull
  public final PfButton btnLogistics1;

  @NonNull
  public final PfButton btnLogistics2;

  @NonNull
  public final PfTextView btnLogisticsDetail;

  @NonNull
  public final PfButton btnReCheck;

  @NonNull
  public final PfButton btnTakePhoto;

  @NonNull
  public final PfTextView btnToggle;

  @NonNull
  public final PfTextView btnToggleReport;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCheckReport;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLogisticsInfo;

  @NonNull
  public final LinearLayout llOtherInfo;

  @NonNull
  public final LinearLayout llProductPhoto;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final LinearLayout llRecyclePrice;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llRetrunRemark;

  /**
   * Nothing here sets an adapter or layout manager on the three RecyclerView fields; the caller
   * must attach them before any rows can show.
   */
  @NonNull
  public final RecyclerView rvCheckInfo;

  @NonNull
  public final RecyclerView rvCheckReport;

  @NonNull
  public final RecyclerView rvProductPhoto;

  @NonNull
  public final PfTextView tvAddress;

  @NonNull
  public final PfTextView tvContact;

  @NonNull
  public final PfTextView tvCreateTime;

  @NonNull
  public final PfTextView tvDeliveryAddress;

  @NonNull
  public final PfTextView tvDeliveryContact;

  @NonNull
  public final PfTextView tvDeliveryRemark;

  @NonNull
  public final PfTextView tvDeliveryStatus;

  @NonNull
  public final PfTextView tvDeliveryTime;

  @NonNull
  public final PfTextView tvName;

  @NonNull
  public final PfTextView tvOrderNo;

  /**
   * The only field typed DinProBoldTextView; its lookup in bind uses that type, so the layout must
   * declare tv_recycle_price with a compatible view class.
   */
  @NonNull
  public final DinProBoldTextView tvRecyclePrice;

  @NonNull
  public final PfTextView tvRemark;

  @NonNull
  public final PfTextView tvRetrunRemark;

  @NonNull
  public final PfTextView tvStatus;

  @NonNull
  public final PfTextView tvStatusHint;

  /**
   * Arguments are positional and follow the field order exactly. Adding or removing a view means
   * changing the field, this parameter list and the constructor call in bind together, or values
   * land in the wrong fields.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull PfButton btnCancel, @NonNull PfButton btnConfirm, @NonNull PfButton btnDelivery,
      @NonNull PfButton btnLogistics1, @NonNull PfButton btnLogistics2,
      @NonNull PfTextView btnLogisticsDetail, @NonNull PfButton btnReCheck,
      @NonNull PfButton btnTakePhoto, @NonNull PfTextView btnToggle,
      @NonNull PfTextView btnToggleReport, @NonNull ImageView imgPhoto, @NonNull ImageView imgQr,
      @NonNull IndicatorView indicator, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llCheckReport, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLogisticsInfo, @NonNull LinearLayout llOtherInfo,
      @NonNull LinearLayout llProductPhoto, @NonNull LinearLayout llQr,
      @NonNull LinearLayout llRecyclePrice, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llRetrunRemark, @NonNull RecyclerView rvCheckInfo,
      @NonNull RecyclerView rvCheckReport, @NonNull RecyclerView rvProductPhoto,
      @NonNull PfTextView tvAddress, @NonNull PfTextView tvContact, @NonNull PfTextView tvCreateTime,
      @NonNull PfTextView tvDeliveryAddress, @NonNull PfTextView tvDeliveryContact,
      @NonNull PfTextView tvDeliveryRemark, @NonNull PfTextView tvDeliveryStatus,
      @NonNull PfTextView tvDeliveryTime, @NonNull PfTextView tvName, @NonNull PfTextView tvOrderNo,
      @NonNull DinProBoldTextView tvRecyclePrice, @NonNull PfTextView tvRemark,
      @NonNull PfTextView tvRetrunRemark, @NonNull PfTextView tvStatus,
      @NonNull PfTextView tvStatusHint) {
    // Plain assignment with no checks; bind has already confirmed that each argument is non-null.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDelivery = btnDelivery;
    this.btnLogistics1 = btnLogistics1;
    this.btnLogistics2 = btnLogistics2;
    this.btnLogisticsDetail = btnLogisticsDetail;
    this.btnReCheck = btnReCheck;
    this.btnTakePhoto = btnTakePhoto;
    this.btnToggle = btnToggle;
    this.btnToggleReport = btnToggleReport;
    this.imgPhoto = imgPhoto;
    this.imgQr = imgQr;
    this.indicator = indicator;
    this.llAddress = llAddress;
    this.llCheckReport = llCheckReport;
    this.llContent = llContent;
    this.llLogisticsInfo = llLogisticsInfo;
    this.llOtherInfo = llOtherInfo;
    this.llProductPhoto = llProductPhoto;
    this.llQr = llQr;
    this.llRecyclePrice = llRecyclePrice;
    this.llRemark = llRemark;
    this.llRetrunRemark = llRetrunRemark;
    this.rvCheckInfo = rvCheckInfo;
    this.rvCheckReport = rvCheckReport;
    this.rvProductPhoto = rvProductPhoto;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvCreateTime = tvCreateTime;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryContact = tvDeliveryContact;
    this.tvDeliveryRemark = tvDeliveryRemark;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvRecyclePrice = tvRecyclePrice;
    this.tvRemark = tvRemark;
    this.tvRetrunRemark = tvRetrunRemark;
    this.tvStatus = tvStatus;
    this.tvStatusHint = tvStatusHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object passed to bind, which is the layout's root LinearLayout and not any
    // parent it was attached to.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes have no parent to
    // be resolved against, as LayoutInflater does with a null root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so it returns the layout's own root
    // rather than the parent, which bind needs. The parent is still passed so the root's layout
    // parameters are built for it.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Attaching is done by hand; with attachToParent true and a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to the parent, so if a view is missing the exception
    // comes after the root is already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it. A full
    // success returns from inside the block, so the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById returns null when no descendant has the id. Its result is cast to the
      // declared type, so a view with the right id but an incompatible class throws
      // ClassCastException here instead of breaking.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // Lookups run in the order the fields are declared, and the first miss stops the search. For
      // example, if btn_back exists but btn_cancel does not, id holds R.id.btn_cancel, and no
      // later view is searched.
      PfButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      PfButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_delivery;
      PfButton btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btn_logistics_1;
      PfButton btnLogistics1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLogistics1 == null) {
        break missingId;
      }

      id = R.id.btn_logistics_2;
      PfButton btnLogistics2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLogistics2 == null) {
        break missingId;
      }

      id = R.id.btn_logistics_detail;
      PfTextView btnLogisticsDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnLogisticsDetail == null) {
        break missingId;
      }

      id = R.id.btn_re_check;
      PfButton btnReCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnReCheck == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      PfButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.btn_toggle;
      PfTextView btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.btn_toggle_report;
      PfTextView btnToggleReport = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleReport == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.indicator;
      // IndicatorView is this app's own class, so the indicator entry in the layout must use it or
      // a subclass.
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_check_report;
      LinearLayout llCheckReport = ViewBindings.findChildViewById(rootView, id);
      if (llCheckReport == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_logistics_info;
      LinearLayout llLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.ll_other_info;
      LinearLayout llOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOtherInfo == null) {
        break missingId;
      }

      id = R.id.ll_product_photo;
      LinearLayout llProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llProductPhoto == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      LinearLayout llQr = ViewBindings.findChildViewById(rootView, id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.ll_recycle_price;
      LinearLayout llRecyclePrice = ViewBindings.findChildViewById(rootView, id);
      if (llRecyclePrice == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      // The misspelling in ll_retrun_remark must match the layout's id exactly; the field and R.id
      // name follow it.
      id = R.id.ll_retrun_remark;
      LinearLayout llRetrunRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRetrunRemark == null) {
        break missingId;
      }

      id = R.id.rv_check_info;
      RecyclerView rvCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckInfo == null) {
        break missingId;
      }

      id = R.id.rv_check_report;
      RecyclerView rvCheckReport = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckReport == null) {
        break missingId;
      }

      id = R.id.rv_product_photo;
      // Finding the RecyclerView only proves it exists; its adapter and contents are left for the
      // caller to set.
      RecyclerView rvProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvProductPhoto == null) {
        break missingId;
      }

      id = R.id.tv_address;
      PfTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      PfTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      PfTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      PfTextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_contact;
      PfTextView tvDeliveryContact = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryContact == null) {
        break missingId;
      }

      id = R.id.tv_delivery_remark;
      PfTextView tvDeliveryRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryRemark == null) {
        break missingId;
      }

      id = R.id.tv_delivery_status;
      PfTextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      PfTextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PfTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      PfTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_recycle_price;
      // Same null check as the PfTextView lookups, with the result cast to DinProBoldTextView.
      DinProBoldTextView tvRecyclePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclePrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      PfTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_retrun_remark;
      PfTextView tvRetrunRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrunRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      PfTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_hint;
      // Last lookup; once it passes, every field has a non-null view.
      PfTextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHint == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the LinearLayout requirement is enforced here. The
      // argument list must stay in the constructor's parameter order.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, btnBack, btnCancel, btnConfirm,
          btnDelivery, btnLogistics1, btnLogistics2, btnLogisticsDetail, btnReCheck, btnTakePhoto,
          btnToggle, btnToggleReport, imgPhoto, imgQr, indicator, llAddress, llCheckReport,
          llContent, llLogisticsInfo, llOtherInfo, llProductPhoto, llQr, llRecyclePrice, llRemark,
          llRetrunRemark, rvCheckInfo, rvCheckReport, rvProductPhoto, tvAddress, tvContact,
          tvCreateTime, tvDeliveryAddress, tvDeliveryContact, tvDeliveryRemark, tvDeliveryStatus,
          tvDeliveryTime, tvName, tvOrderNo, tvRecyclePrice, tvRemark, tvRetrunRemark, tvStatus,
          tvStatusHint);
    }
    // Turns the numeric id into its resource name of the form package:id/entry, for example the
    // entry tv_status, so the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException with this message rather than a binding holding null
    // fields; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
