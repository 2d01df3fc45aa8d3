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
 * A view binding class for the item layout file item_sub_option.xml.
 */
public final class ItemSubOptionBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so item_sub_option.xml must keep a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PfTextView tvAttribute;

  private ItemSubOptionBinding(@NonNull LinearLayout rootView, @NonNull PfTextView tvAttribute) {
    this.rootView = rootView;
    this.tvAttribute = tvAttribute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of ItemSubOptionBinding by the layout file {@code item_sub_option.xml}.
   *
   * @param inflater the LayoutInflater used to inflate the layout
   */
  @MainThread
  @NonNull
  public static ItemSubOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of ItemSubOptionBinding by the layout file {@code item_sub_option.xml}.
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @param parent the ViewGroup into which the new layout is attached
   * @param attachToParent whether the new layout should be attached to the parent
   */
  @MainThread
  @NonNull
  public static ItemSubOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, with parent only supplying
    // layout params. attachToParent true with a null parent throws in addView.
    View view = inflater.inflate(R.layout.item_sub_option, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given {@code View} to a new instance of ItemSubOptionBinding.
   *
   * @param rootView the root view used to bind all child views
   * @return a new instance of ItemSubOptionBinding
   * @throws NullPointerException if a required view is not found
   */
  @NonNull
  public static ItemSubOptionBinding bind(@NonNull View rootView) {
    // Keeps the id being searched so the error names a missing tv_attribute.
    int id;
    missingId:
    {
      id = R.id.tv_attribute;
      PfTextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      // Reached only when tv_attribute exists. A root of another type throws ClassCastException
      // here.
      return new ItemSubOptionBinding((LinearLayout) rootView, tvAttribute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
