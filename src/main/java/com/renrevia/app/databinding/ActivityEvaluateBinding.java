/*
 * Binds the activity_evaluate layout: a LinearLayout root with seven required child views,
 * including the RecyclerView rvOption and the PfButton btnEvaluate. inflate builds the tree and
 * passes its root to bind. bind resolves each child by ID and builds the binding through the
 * private constructor, or throws if any child is absent.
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

public final class ActivityEvaluateBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the same type bind casts the layout root to.
   */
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
  public final RecyclerView rvOption;

  @NonNull
  public final PfTextView tvName;

  @NonNull
  public final PfTextView tvProgress;

  private ActivityEvaluateBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull PfButton btnEvaluate, @NonNull PfTextView btnSwitchModel,
      @NonNull ImageView imgPhoto, @NonNull RecyclerView rvOption, @NonNull PfTextView tvName,
      @NonNull PfTextView tvProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEvaluate = btnEvaluate;
    this.btnSwitchModel = btnSwitchModel;
    this.imgPhoto = imgPhoto;
    this.rvOption = rvOption;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the layout root, which bind needs. When attachToParent
    // is true the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is stored before every lookup, so a break leaves id naming the first missing view.
    // With btn_switch_model and tv_name both absent, the message names btn_switch_model.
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
      // btnSwitchModel is looked up as a PfTextView, so the view with this ID must be of that
      // class or the assignment throws ClassCastException.
      PfTextView btnSwitchModel = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchModel == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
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

      // Reaching this line means all seven lookups returned views; the cast requires a
      // LinearLayout root.
      return new ActivityEvaluateBinding((LinearLayout) rootView, btnBack, btnEvaluate,
          btnSwitchModel, imgPhoto, rvOption, tvName, tvProgress);
    }
    // getResourceName turns the int held in id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
