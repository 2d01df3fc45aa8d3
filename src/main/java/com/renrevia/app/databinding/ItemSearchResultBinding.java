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
 * A view binding class for the item layout file item_search_result.xml.
 */
public final class ItemSearchResultBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so item_search_result.xml must keep a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PfTextView tvName;

  private ItemSearchResultBinding(@NonNull LinearLayout rootView, @NonNull PfTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of ItemSearchResultBinding by the layout file {@code item_search_result.xml}.
   *
   * @param inflater the LayoutInflater used to inflate the layout
   */
  @MainThread
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of ItemSearchResultBinding by the layout file {@code item_search_result.xml}.
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @param parent the ViewGroup into which the new layout is attached
   * @param attachToParent whether the new layout should be attached to the parent
   */
  @MainThread
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, with parent only supplying
    // layout params. attachToParent true with a null parent throws in addView.
    View view = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given {@code View} to a new instance of ItemSearchResultBinding.
   *
   * @param rootView the root view used to bind all child views
   * @return a new instance of ItemSearchResultBinding
   * @throws NullPointerException if a required view is not found
   */
  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // Keeps the id being searched so the error names a missing tv_name.
    int id;
    missingId:
    {
      id = R.id.tv_name;
      PfTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when tv_name exists. A root of another type throws ClassCastException here.
      return new ItemSearchResultBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
