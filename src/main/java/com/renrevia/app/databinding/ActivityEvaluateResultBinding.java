/*
 * Binds the activity_evaluate_result layout to seven typed fields under a LinearLayout root. Its
 * IDs match those of ActivityEvaluateBinding, except that a RecyclerView with ID rv_result takes
 * the place of rv_option. Views flow from inflate through bind to the private constructor. bind
 * throws if any required child is missing, so a returned binding has every field set.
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
import com.renrevia.app.view.PfButton;
import com.renrevia.app.view.PfTextView;

public final class ActivityEvaluateResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PfButton btnEvaluate;

  @NonNull
  public final PfTextView btnSwitchModel;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final PfTextView tvName;

  @NonNull
  public final PfTextView tvProgress;

  /**
   * bind is the sole caller and passes only views that passed their null check.
   */
  private ActivityEvaluateResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull PfButton btnEvaluate, @NonNull PfTextView btnSwitchModel,
      @NonNull ImageView imgPhoto, @NonNull RecyclerView rvResult, @NonNull PfTextView tvName,
      @NonNull PfTextView tvProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEvaluate = btnEvaluate;
    this.btnSwitchModel = btnSwitchModel;
    this.imgPhoto = imgPhoto;
    this.rvResult = rvResult;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root stays detached until the
   * caller places it.
   */
  @NonNull
  public static ActivityEvaluateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; adding the view afterwards keeps root pointing at the
    // layout's own root, which bind searches and casts.
    View root = inflater.inflate(R.layout.activity_evaluate_result, parent, false);
    // Requires a non-null parent when attachToParent is true, since parent is not checked before
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each sets id first, so the first missing view in that order
    // is the one reported. If img_photo and rv_result are both absent, the error names img_photo.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_evaluate;
      PfButton btnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.btn_switch_model;
      PfTextView btnSwitchModel = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchModel == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.rv_result;
      // The result is cast to RecyclerView, so a view with ID rv_result of any other class throws
      // ClassCastException instead of yielding null.
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PfTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      PfTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ActivityEvaluateResultBinding((LinearLayout) rootView, btnBack, btnEvaluate,
          btnSwitchModel, imgPhoto, rvResult, tvName, tvProgress);
    }
    // id still holds the ID whose lookup failed, because each break comes right after that ID was
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
