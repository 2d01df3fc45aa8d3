package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfTextView;

/**
 * A view binding class for the item layout file item_order_status.xml.
 */
public final class ItemOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the element with id select may be any view class without breaking
   * bind.
   */
  @NonNull
  public final View select;

  @NonNull
  public final PfTextView tvName;

  private ItemOrderStatusBinding(@NonNull LinearLayout rootView, @NonNull View select,
      @NonNull PfTextView tvName) {
    this.rootView = rootView;
    this.select = select;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of ItemOrderStatusBinding by the layout file {@code item_order_status.xml}.
   *
   * @param inflater the LayoutInflater used to inflate the layout
   */
  @MainThread
  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of ItemOrderStatusBinding by the layout file {@code item_order_status.xml}.
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @param parent the ViewGroup into which the new layout is attached
   * @param attachToParent whether the new layout should be attached to the parent
   */
  @MainThread
  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this item's root, with parent only
    // supplying layout params. A true attachToParent with a null parent throws in addView.
    View view = inflater.inflate(R.layout.item_order_status, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given {@code View} to a new instance of ItemOrderStatusBinding.
   *
   * @param rootView the root view used to bind all child views
   * @return a new instance of ItemOrderStatusBinding
   * @throws NullPointerException if a required view is not found
   */
  @NonNull
  public static ItemOrderStatusBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so the error names whichever of select or tv_name was
    // missing first.
    int id;
    missingId:
    {
      id = R.id.select;
      View select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PfTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after both views are found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemOrderStatusBinding((LinearLayout) rootView, select, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
