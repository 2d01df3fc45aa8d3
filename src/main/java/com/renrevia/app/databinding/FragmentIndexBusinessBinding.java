/*
 * Gives typed access to the fragment_index_business layout: a banner, two text views used as
 * buttons, and two RecyclerViews under a LinearLayout root. inflate creates the view tree and then
 * calls bind, which resolves the five children by ID in a fixed order. It builds the binding only
 * if every one is found. A missing child aborts with a NullPointerException naming that resource,
 * so a layout edit that drops or renames one of these IDs fails at binding time rather than on
 * later use.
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
import com.youth.banner.Banner;

public final class FragmentIndexBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final PfTextView btnMore;

  @NonNull
  public final PfTextView btnSearch;

  /**
   * This class sets no adapter or layout manager on rvCate or rvHot; whoever holds the binding
   * must configure both lists.
   */
  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final RecyclerView rvHot;

  private FragmentIndexBusinessBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull PfTextView btnMore, @NonNull PfTextView btnSearch, @NonNull RecyclerView rvCate,
      @NonNull RecyclerView rvHot) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnMore = btnMore;
    this.btnSearch = btnSearch;
    this.rvCate = rvCate;
    this.rvHot = rvHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params. Attaching is done separately,
    // so bind receives the same inflated root whether or not it was added to parent.
    View root = inflater.inflate(R.layout.fragment_index_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBusinessBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views below the root, not the root itself. An ID placed on
      // the LinearLayout would therefore not satisfy this lookup.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_more;
      PfTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_search;
      PfTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.rv_cate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      return new FragmentIndexBusinessBinding((LinearLayout) rootView, banner, btnMore, btnSearch,
          rvCate, rvHot);
    }
    // This is reached only by a break, and id then holds the ID whose lookup came back null. For
    // example, it holds R.id.rv_cate when banner and both buttons were found but the category list
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
