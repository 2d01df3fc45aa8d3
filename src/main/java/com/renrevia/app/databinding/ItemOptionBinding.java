/*
 * Binds the item_option layout, whose LinearLayout root contains a RecyclerView and a PfTextView.
 * inflate builds the tree and calls bind, which finds both children by ID, in that order, and
 * wraps them with the root.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfTextView;

public final class ItemOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSubOption;

  @NonNull
  public final PfTextView tvName;

  private ItemOptionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSubOption,
      @NonNull PfTextView tvName) {
    this.rootView = rootView;
    this.rvSubOption = rvSubOption;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and addView does the attaching, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rv_sub_option is missing, the block exits before tv_name is searched, and id still names
    // rv_sub_option for the error.
    missingId: {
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

      // Throws ClassCastException when the layout's top-level view is not a LinearLayout.
      return new ItemOptionBinding((LinearLayout) rootView, rvSubOption, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
