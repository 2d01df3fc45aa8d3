/*
 * Holds references to the seven required children of the item_logistics layout: three divider
 * Views, an ImageView and three PfTextViews under a LinearLayout root. inflate creates the tree
 * and delegates to bind, which looks the children up in a fixed order and builds the holder
 * through the private constructor. The dividers are typed as plain View, so a view of any class
 * with those IDs satisfies the lookup.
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

public final class ItemLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider1;

  @NonNull
  public final View bottomDivider2;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final View topDivider;

  @NonNull
  public final PfTextView tvRemark;

  @NonNull
  public final PfTextView tvStatus;

  @NonNull
  public final PfTextView tvTime;

  private ItemLogisticsBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider1,
      @NonNull View bottomDivider2, @NonNull ImageView imgFlag, @NonNull View topDivider,
      @NonNull PfTextView tvRemark, @NonNull PfTextView tvStatus, @NonNull PfTextView tvTime) {
    this.rootView = rootView;
    this.bottomDivider1 = bottomDivider1;
    this.bottomDivider2 = bottomDivider2;
    this.imgFlag = imgFlag;
    this.topDivider = topDivider;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. When attachToParent is true, addView attaches the root,
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.item_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and stop at the first null, and id is reassigned before each
    // one, so it names that missing view. For example, if the dividers, img_flag and top_divider
    // resolve but tv_remark does not, tv_status and tv_time are never searched and the message
    // names tv_remark.
    missingId: {
      id = R.id.bottom_divider_1;
      View bottomDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider1 == null) {
        break missingId;
      }

      id = R.id.bottom_divider_2;
      View bottomDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider2 == null) {
        break missingId;
      }

      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      PfTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      PfTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      PfTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top-level view is not a
      // LinearLayout.
      return new ItemLogisticsBinding((LinearLayout) rootView, bottomDivider1, bottomDivider2,
          imgFlag, topDivider, tvRemark, tvStatus, tvTime);
    }
    // getResourceName yields a package:type/entry string, which becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
