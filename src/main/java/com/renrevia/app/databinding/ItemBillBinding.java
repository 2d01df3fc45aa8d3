/*
 * Holds typed references to the five views of the item_bill layout, two DinProExtraBoldTextView
 * fields and three PfTextView fields under a LinearLayout root. Callers inflate through inflate,
 * optionally attaching to a parent, or pass an existing row view to bind. bind fails with an
 * exception that names the first missing id.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.DinProExtraBoldTextView;
import com.renrevia.app.view.PfTextView;

public final class ItemBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tvMoney and tvSymbol use DinProExtraBoldTextView rather than PfTextView, so the views with
   * those ids must be of that class for the typed lookup to hold.
   */
  @NonNull
  public final DinProExtraBoldTextView tvMoney;

  @NonNull
  public final PfTextView tvStatus;

  @NonNull
  public final DinProExtraBoldTextView tvSymbol;

  @NonNull
  public final PfTextView tvTime;

  @NonNull
  public final PfTextView tvType;

  /**
   * Reached only from bind after all five lookups succeeded; the arguments are stored without
   * further checks.
   */
  private ItemBillBinding(@NonNull LinearLayout rootView, @NonNull DinProExtraBoldTextView tvMoney,
      @NonNull PfTextView tvStatus, @NonNull DinProExtraBoldTextView tvSymbol,
      @NonNull PfTextView tvTime, @NonNull PfTextView tvType) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // Lookups run in the order tv_money, tv_status, tv_symbol, tv_time, tv_type. If tv_status and
    // tv_type are both missing, the exception names tv_status, because the block exits at the
    // first null.
    int id;
    missingId: {
      id = R.id.tv_money;
      DinProExtraBoldTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      PfTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      DinProExtraBoldTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_time;
      PfTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      PfTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the tree's root is not a LinearLayout, even
      // if every child was found.
      return new ItemBillBinding((LinearLayout) rootView, tvMoney, tvStatus, tvSymbol, tvTime,
          tvType);
    }
    // The numeric id is converted to its full resource name so the exception message identifies
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
