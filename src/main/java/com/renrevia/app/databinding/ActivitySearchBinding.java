/*
 * Holds typed references to the nine views of the activity_search layout, among them two
 * ImageViews, a PfButton, a PfEditText, three RecyclerViews, a LinearLayout bound as empty and a
 * NestedScrollView. inflate builds the tree and passes its root to bind. bind resolves all nine by
 * ID in declaration order and stops at the first one that is missing, throwing
 * NullPointerException with its resource name. A holder is returned only when every lookup
 * succeeded, and its final fields then never change.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfButton;
import com.renrevia.app.view.PfEditText;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final PfButton btnSearch;

  /**
   * A LinearLayout found under R.id.empty; it is a descendant of rootView, not rootView itself.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final PfEditText etKeyword;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final NestedScrollView svKeyword;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDel, @NonNull PfButton btnSearch, @NonNull LinearLayout empty,
      @NonNull PfEditText etKeyword, @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvHot,
      @NonNull RecyclerView rvResult, @NonNull NestedScrollView svKeyword) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDel = btnDel;
    this.btnSearch = btnSearch;
    this.empty = empty;
    this.etKeyword = etKeyword;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.rvResult = rvResult;
    this.svKeyword = svKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new view instead of parent; attaching happens
    // below and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    missingId: {
      // The lookup order here decides which ID an error names; for example, if both rv_hot and
      // sv_keyword are missing, only rv_hot is reported, because the break comes before sv_keyword
      // is searched.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_del;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_search;
      PfButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // R.id.empty is an ordinary layout ID here; a null result breaks like any other lookup.
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      PfEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.sv_keyword;
      NestedScrollView svKeyword = ViewBindings.findChildViewById(rootView, id);
      if (svKeyword == null) {
        break missingId;
      }

      // Reached only after all nine views resolved; the cast requires a LinearLayout root.
      return new ActivitySearchBinding((LinearLayout) rootView, btnBack, btnDel, btnSearch, empty,
          etKeyword, rvHistory, rvHot, rvResult, svKeyword);
    }
    // Reached only through a break; id holds the one ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
