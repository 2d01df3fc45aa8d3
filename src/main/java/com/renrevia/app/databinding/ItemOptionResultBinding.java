/*
 * Holds the children of the item_option_result layout: an ImageView, a RecyclerView and a
 * PfTextView under a LinearLayout root. inflate creates the tree and delegates to bind, which
 * looks the three up by ID in order. bind either returns a fully populated holder or throws
 * NullPointerException naming the first ID it could not find.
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
import com.renrevia.app.view.PfTextView;

public final class ItemOptionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final RecyclerView rvSubOption;

  @NonNull
  public final PfTextView tvName;

  private ItemOptionResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnExpand,
      @NonNull RecyclerView rvSubOption, @NonNull PfTextView tvName) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.rvSubOption = rvSubOption;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, and it requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_option_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it holds the failing ID; with
    // btn_expand found and rv_sub_option missing, the message names rv_sub_option.
    missingId: {
      id = R.id.btn_expand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.rv_sub_option;
      RecyclerView rvSubOption = ViewBindings.findChildViewById(rootView, id);
      if (rvSubOption == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PfTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemOptionResultBinding((LinearLayout) rootView, btnExpand, rvSubOption, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
