/*
 * Holds typed references to the activity_smart_check layout under a RelativeLayout root: two
 * ImageViews, a PfButton, a RecyclerView and two PfTextViews. inflate builds the tree and hands
 * its root to bind. bind resolves the six views in declaration order and returns a holder only
 * when all are found; otherwise it throws NullPointerException naming the first ID that failed.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfButton;
import com.renrevia.app.view.PfTextView;

public final class ActivitySmartCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PfButton btnNext;

  @NonNull
  public final ImageView imgCircleRotate;

  @NonNull
  public final RecyclerView rvSmartCheck;

  @NonNull
  public final PfTextView tvCheckingHint;

  @NonNull
  public final PfTextView tvProgress;

  private ActivitySmartCheckBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull PfButton btnNext, @NonNull ImageView imgCircleRotate,
      @NonNull RecyclerView rvSmartCheck, @NonNull PfTextView tvCheckingHint,
      @NonNull PfTextView tvProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.imgCircleRotate = imgCircleRotate;
    this.rvSmartCheck = rvSmartCheck;
    this.tvCheckingHint = tvCheckingHint;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the new view; manual attaching below
    // throws if parent is null.
    View root = inflater.inflate(R.layout.activity_smart_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartCheckBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    missingId: {
      // Order matters for error reporting; for example, if img_circle_rotate and tv_progress are
      // both missing, the break after img_circle_rotate means only that ID is reported.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      PfButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_circle_rotate;
      ImageView imgCircleRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleRotate == null) {
        break missingId;
      }

      id = R.id.rv_smart_check;
      RecyclerView rvSmartCheck = ViewBindings.findChildViewById(rootView, id);
      if (rvSmartCheck == null) {
        break missingId;
      }

      id = R.id.tv_checking_hint;
      PfTextView tvCheckingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckingHint == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      PfTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivitySmartCheckBinding((RelativeLayout) rootView, btnBack, btnNext,
          imgCircleRotate, rvSmartCheck, tvCheckingHint, tvProgress);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
