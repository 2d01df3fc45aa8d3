/*
 * Provides typed access to the children of the item_msg layout: an ImageView and three PfTextViews
 * under a LinearLayout root. Both inflate overloads hand the inflated tree to bind, which resolves
 * the four views by ID and returns a holder whose public fields are final and non-null.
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

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUnreadDot;

  @NonNull
  public final PfTextView tvContent;

  @NonNull
  public final PfTextView tvTime;

  @NonNull
  public final PfTextView tvTitle;

  private ItemMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUnreadDot,
      @NonNull PfTextView tvContent, @NonNull PfTextView tvTime, @NonNull PfTextView tvTitle) {
    this.rootView = rootView;
    this.imgUnreadDot = imgUnreadDot;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. The separate addView needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go img_unread_dot, tv_content, tv_time, tv_title, and the first null exits the block
    // with id still set to that view's ID, so a layout lacking only tv_time produces a message
    // naming tv_time.
    missingId: {
      id = R.id.img_unread_dot;
      ImageView imgUnreadDot = ViewBindings.findChildViewById(rootView, id);
      if (imgUnreadDot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      PfTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      PfTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PfTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMsgBinding((LinearLayout) rootView, imgUnreadDot, tvContent, tvTime, tvTitle);
    }
    // This is reached only through a break, since a successful pass returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
