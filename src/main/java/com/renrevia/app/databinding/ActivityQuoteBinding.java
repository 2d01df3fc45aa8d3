/*
 * Binds the activity_quote layout, giving typed final access to its nineteen required children
 * beneath a LinearLayout root. Control flows from either inflate method into bind, or straight
 * into bind for a tree inflated elsewhere. bind resolves each child by ID in a fixed sequence, and
 * the private constructor runs only once all of them have been found. The first missing ID stops
 * the sequence and becomes the message of a thrown NullPointerException, so a partly filled
 * binding is never returned.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.DinProBoldTextView;
import com.renrevia.app.view.PfButton;
import com.renrevia.app.view.PfEditText;
import com.renrevia.app.view.PfRadioButton;
import com.renrevia.app.view.PfTextView;

public final class ActivityQuoteBinding implements ViewBinding {
  /**
   * Kept apart from the child fields so getRoot can return the exact view bind was given; the cast
   * in bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView actModel;

  @NonNull
  public final ImageView btnBack;

  /**
   * bind requires the view with ID btn_re_evaluate to be a PfTextView; a view of any other type
   * makes the assignment there throw ClassCastException.
   */
  @NonNull
  public final PfTextView btnReEvaluate;

  @NonNull
  public final ImageView btnScanImei;

  @NonNull
  public final ImageView btnScanSn;

  @NonNull
  public final PfButton btnUploadPhoto;

  @NonNull
  public final PfEditText etImei;

  @NonNull
  public final PfEditText etSn;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final LinearLayout llRecycleFee;

  @NonNull
  public final PfRadioButton rbRecycle;

  @NonNull
  public final PfRadioButton rbTradeIn;

  @NonNull
  public final RadioGroup rgOrderType;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final PfTextView tvBrand;

  @NonNull
  public final PfTextView tvName;

  @NonNull
  public final DinProBoldTextView tvReferencePrice;

  private ActivityQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actModel, @NonNull ImageView btnBack,
      @NonNull PfTextView btnReEvaluate, @NonNull ImageView btnScanImei,
      @NonNull ImageView btnScanSn, @NonNull PfButton btnUploadPhoto, @NonNull PfEditText etImei,
      @NonNull PfEditText etSn, @NonNull ImageView imgPhoto, @NonNull LinearLayout llBrand,
      @NonNull LinearLayout llOrderType, @NonNull LinearLayout llRecycleFee,
      @NonNull PfRadioButton rbRecycle, @NonNull PfRadioButton rbTradeIn,
      @NonNull RadioGroup rgOrderType, @NonNull RecyclerView rvReport, @NonNull PfTextView tvBrand,
      @NonNull PfTextView tvName, @NonNull DinProBoldTextView tvReferencePrice) {
    this.rootView = rootView;
    this.actModel = actModel;
    this.btnBack = btnBack;
    this.btnReEvaluate = btnReEvaluate;
    this.btnScanImei = btnScanImei;
    this.btnScanSn = btnScanSn;
    this.btnUploadPhoto = btnUploadPhoto;
    this.etImei = etImei;
    this.etSn = etSn;
    this.imgPhoto = imgPhoto;
    this.llBrand = llBrand;
    this.llOrderType = llOrderType;
    this.llRecycleFee = llRecycleFee;
    this.rbRecycle = rbRecycle;
    this.rbTradeIn = rbTradeIn;
    this.rgOrderType = rgOrderType;
    this.rvReport = rvReport;
    this.tvBrand = tvBrand;
    this.tvName = tvName;
    this.tvReferencePrice = tvReferencePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached to a container nor given
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root. Attaching is done by
    // the addView below instead, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuoteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // This is the first lookup, so act_model is reported ahead of any other missing ID.
      id = R.id.act_model;
      AutoCompleteTextView actModel = ViewBindings.findChildViewById(rootView, id);
      if (actModel == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_re_evaluate;
      PfTextView btnReEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnReEvaluate == null) {
        break missingId;
      }

      id = R.id.btn_scan_imei;
      ImageView btnScanImei = ViewBindings.findChildViewById(rootView, id);
      if (btnScanImei == null) {
        break missingId;
      }

      id = R.id.btn_scan_sn;
      ImageView btnScanSn = ViewBindings.findChildViewById(rootView, id);
      if (btnScanSn == null) {
        break missingId;
      }

      id = R.id.btn_upload_photo;
      PfButton btnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhoto == null) {
        break missingId;
      }

      id = R.id.et_imei;
      PfEditText etImei = ViewBindings.findChildViewById(rootView, id);
      if (etImei == null) {
        break missingId;
      }

      id = R.id.et_sn;
      PfEditText etSn = ViewBindings.findChildViewById(rootView, id);
      if (etSn == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_order_type;
      LinearLayout llOrderType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.ll_recycle_fee;
      LinearLayout llRecycleFee = ViewBindings.findChildViewById(rootView, id);
      if (llRecycleFee == null) {
        break missingId;
      }

      // Each radio button is found by searching from the root, like every other child, not through
      // rgOrderType.
      id = R.id.rb_recycle;
      PfRadioButton rbRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rbRecycle == null) {
        break missingId;
      }

      id = R.id.rb_trade_in;
      PfRadioButton rbTradeIn = ViewBindings.findChildViewById(rootView, id);
      if (rbTradeIn == null) {
        break missingId;
      }

      id = R.id.rg_order_type;
      RadioGroup rgOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rgOrderType == null) {
        break missingId;
      }

      id = R.id.rv_report;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      PfTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PfTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // If every view except tv_reference_price exists, all eighteen earlier lookups succeed and
      // id holds R.id.tv_reference_price when the break fires. The thrown message then ends in
      // id/tv_reference_price.
      id = R.id.tv_reference_price;
      DinProBoldTextView tvReferencePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReferencePrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The LinearLayout cast throws
      // ClassCastException if the root is of another type.
      return new ActivityQuoteBinding((LinearLayout) rootView, actModel, btnBack, btnReEvaluate,
          btnScanImei, btnScanSn, btnUploadPhoto, etImei, etSn, imgPhoto, llBrand, llOrderType,
          llRecycleFee, rbRecycle, rbTradeIn, rgOrderType, rvReport, tvBrand, tvName,
          tvReferencePrice);
    }
    // id still holds the ID whose lookup failed, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
