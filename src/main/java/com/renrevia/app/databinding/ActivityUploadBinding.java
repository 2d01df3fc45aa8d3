/*
 * Binds the upload screen layout to eleven typed view fields, covering image slots, a remark
 * input, a product photo list, and name and price labels. Callers get an instance only through
 * inflate or bind. inflate builds the tree from the layout resource and passes its root to bind.
 * bind resolves every view in a fixed order and builds the object only if all eleven exist.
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
import com.renrevia.app.view.PfButton;
import com.renrevia.app.view.PfEditText;
import com.renrevia.app.view.PfTextView;

/**
 * The fields are public and final, so handlers can read them directly but cannot replace them
 * after bind.
 */
public final class ActivityUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PfTextView btnReEvaluate;

  @NonNull
  public final PfButton btnSubmit;

  @NonNull
  public final PfEditText etRemark;

  @NonNull
  public final ImageView imgIdCardBack;

  @NonNull
  public final ImageView imgIdCardFront;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout llRecycleFee;

  @NonNull
  public final RecyclerView rvProductPhoto;

  @NonNull
  public final PfTextView tvName;

  @NonNull
  public final DinProBoldTextView tvReferencePrice;

  /**
   * Takes the root and every child already resolved. bind is the only caller, and its null checks
   * are what keep these fields non-null.
   */
  private ActivityUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull PfTextView btnReEvaluate, @NonNull PfButton btnSubmit,
      @NonNull PfEditText etRemark, @NonNull ImageView imgIdCardBack,
      @NonNull ImageView imgIdCardFront, @NonNull ImageView imgPhoto,
      @NonNull LinearLayout llRecycleFee, @NonNull RecyclerView rvProductPhoto,
      @NonNull PfTextView tvName, @NonNull DinProBoldTextView tvReferencePrice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReEvaluate = btnReEvaluate;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.imgPhoto = imgPhoto;
    this.llRecycleFee = llRecycleFee;
    this.rvProductPhoto = rvProductPhoto;
    this.tvName = tvName;
    this.tvReferencePrice = tvReferencePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. Layout params declared on the root are not resolved against any
   * container, and the view is left detached.
   */
  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then calling addView keeps the result pointing at the
   * inflated root instead of the parent. That way bind always receives the layout's own root.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the eleven lookups. A break out of the missingId block
    // therefore carries the id of the first view that came back null, and none of the later
    // lookups run.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The re-evaluate control is looked up as a PfTextView, not a button, so its field type
      // differs from its id prefix.
      id = R.id.btn_re_evaluate;
      PfTextView btnReEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnReEvaluate == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      PfButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_remark;
      PfEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.img_id_card_back;
      ImageView imgIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardBack == null) {
        break missingId;
      }

      id = R.id.img_id_card_front;
      ImageView imgIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardFront == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.ll_recycle_fee;
      LinearLayout llRecycleFee = ViewBindings.findChildViewById(rootView, id);
      if (llRecycleFee == null) {
        break missingId;
      }

      id = R.id.rv_product_photo;
      RecyclerView rvProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvProductPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PfTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reference_price;
      DinProBoldTextView tvReferencePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReferencePrice == null) {
        break missingId;
      }

      return new ActivityUploadBinding((LinearLayout) rootView, btnBack, btnReEvaluate, btnSubmit,
          etRemark, imgIdCardBack, imgIdCardFront, imgPhoto, llRecycleFee, rvProductPhoto, tvName,
          tvReferencePrice);
    }
    // This is reached only through a break. The message joins a fixed prefix with the resource
    // name, for example one ending in id/tv_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
