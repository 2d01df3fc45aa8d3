/*
 * Gives typed access to the views of the item_order layout, so callers never repeat id lookups.
 * Both inflate overloads build the view tree and pass it to bind. bind can also wrap a view that
 * is already inflated. It finds every required child by resource id and hands them all to the
 * private constructor, which fixes each field for the life of the binding. If any child is absent,
 * no binding is made, and a NullPointerException names the first missing id.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.DinProBoldTextView;
import com.renrevia.app.view.PfButton;
import com.renrevia.app.view.PfTextView;

/**
 * A view binding class for the item layout file item_order.xml.
 */
public final class ItemOrderBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot; it is the same object bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PfButton btnCancel;

  @NonNull
  public final PfButton btnConfirm;

  @NonNull
  public final PfButton btnDelivery;

  @NonNull
  public final PfButton btnMore;

  @NonNull
  public final PfButton btnReCheck;

  @NonNull
  public final PfButton btnTakePhoto;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout llRecyclePrice;

  @NonNull
  public final PfTextView tvMemory;

  @NonNull
  public final PfTextView tvName;

  @NonNull
  public final PfTextView tvOrderNo;

  @NonNull
  public final DinProBoldTextView tvRecyclePrice;

  @NonNull
  public final PfTextView tvStatus;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull PfButton btnCancel,
      @NonNull PfButton btnConfirm, @NonNull PfButton btnDelivery, @NonNull PfButton btnMore,
      @NonNull PfButton btnReCheck, @NonNull PfButton btnTakePhoto, @NonNull ImageView imgPhoto,
      @NonNull LinearLayout llRecyclePrice, @NonNull PfTextView tvMemory,
      @NonNull PfTextView tvName, @NonNull PfTextView tvOrderNo,
      @NonNull DinProBoldTextView tvRecyclePrice, @NonNull PfTextView tvStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDelivery = btnDelivery;
    this.btnMore = btnMore;
    this.btnReCheck = btnReCheck;
    this.btnTakePhoto = btnTakePhoto;
    this.imgPhoto = imgPhoto;
    this.llRecyclePrice = llRecyclePrice;
    this.tvMemory = tvMemory;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvRecyclePrice = tvRecyclePrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Callers put this view on screen, for example by returning it as a list row; the child fields
    // all sit beneath it.
    return rootView;
  }

  /**
   * Inflates a new instance of ItemOrderBinding by the layout file {@code item_order.xml}.
   *
   * @param inflater the LayoutInflater used to inflate the layout
   */
  @MainThread
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of ItemOrderBinding by the layout file {@code item_order.xml}.
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @param parent the ViewGroup into which the new layout is attached
   * @param attachToParent whether the new layout should be attached to the parent
   */
  @MainThread
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, yet a non-null parent still
    // supplies layout parameters for the root. Attaching by hand below means the inflated root is
    // what gets bound, rather than the parent that inflate would return when attaching.
    View view = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException
      // before any binding is made.
      parent.addView(view);
    }
    // The view is already attached at this point when requested, so a missing child still throws
    // even though the view stays in parent.
    return bind(view);
  }

  /**
   * Binds the given {@code View} to a new instance of ItemOrderBinding.
   *
   * @param rootView the root view used to bind all child views
   * @return a new instance of ItemOrderBinding
   * @throws NullPointerException if a required view is not found
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId:
    {
      // Lookups run in this fixed order and stop at the first null. If both btn_cancel and
      // tv_status are missing, only btn_cancel is reported.
      id = R.id.btn_cancel;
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

      id = R.id.btn_more;
      PfButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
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

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.ll_recycle_price;
      LinearLayout llRecyclePrice = ViewBindings.findChildViewById(rootView, id);
      if (llRecyclePrice == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      PfTextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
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
      DinProBoldTextView tvRecyclePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclePrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      PfTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout, even with every child present.
      return new ItemOrderBinding((LinearLayout) rootView, btnCancel, btnConfirm, btnDelivery,
          btnMore, btnReCheck, btnTakePhoto, imgPhoto, llRecyclePrice, tvMemory, tvName, tvOrderNo,
          tvRecyclePrice, tvStatus);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
