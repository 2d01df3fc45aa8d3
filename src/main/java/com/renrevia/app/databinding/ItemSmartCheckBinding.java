package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfTextView;

/**
 * A view binding class for the item layout file item_smart_check.xml.
 */
public final class ItemSmartCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PfTextView, not a button class. The view with id btn_recheck must stay assignable to
   * PfTextView or bind throws ClassCastException when it is found.
   */
  @NonNull
  public final PfTextView btnRecheck;

  @NonNull
  public final ImageView imgAbnormal;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final ImageView imgNormal;

  @NonNull
  public final PfTextView tvResult;

  @NonNull
  public final PfTextView tvType;

  private ItemSmartCheckBinding(@NonNull LinearLayout rootView, @NonNull PfTextView btnRecheck,
      @NonNull ImageView imgAbnormal, @NonNull ImageView imgLoad, @NonNull ImageView imgNormal,
      @NonNull PfTextView tvResult, @NonNull PfTextView tvType) {
    this.rootView = rootView;
    this.btnRecheck = btnRecheck;
    this.imgAbnormal = imgAbnormal;
    this.imgLoad = imgLoad;
    this.imgNormal = imgNormal;
    this.tvResult = tvResult;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of ItemSmartCheckBinding by the layout file {@code item_smart_check.xml}.
   *
   * @param inflater the LayoutInflater used to inflate the layout
   */
  @MainThread
  @NonNull
  public static ItemSmartCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of ItemSmartCheckBinding by the layout file {@code item_smart_check.xml}.
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @param parent the ViewGroup into which the new layout is attached
   * @param attachToParent whether the new layout should be attached to the parent
   */
  @MainThread
  @NonNull
  public static ItemSmartCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, with parent only supplying
    // layout params. A true attachToParent with a null parent throws in addView.
    View view = inflater.inflate(R.layout.item_smart_check, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given {@code View} to a new instance of ItemSmartCheckBinding.
   *
   * @param rootView the root view used to bind all child views
   * @return a new instance of ItemSmartCheckBinding
   * @throws NullPointerException if a required view is not found
   */
  @NonNull
  public static ItemSmartCheckBinding bind(@NonNull View rootView) {
    // Lookups run from btn_recheck through tv_type. id stops on the first missing view, and only
    // that view is named in the error.
    int id;
    missingId:
    {
      // Each found view is cast to the type of its variable. A view of the wrong class throws
      // ClassCastException instead of the missing-view error.
      id = R.id.btn_recheck;
      PfTextView btnRecheck = ViewBindings.findChildViewById(rootView, id);
      if (btnRecheck == null) {
        break missingId;
      }

      id = R.id.img_abnormal;
      ImageView imgAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (imgAbnormal == null) {
        break missingId;
      }

      id = R.id.img_load;
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.img_normal;
      ImageView imgNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgNormal == null) {
        break missingId;
      }

      id = R.id.tv_result;
      PfTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_type;
      PfTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all six children are found. The LinearLayout root cast comes last.
      return new ItemSmartCheckBinding((LinearLayout) rootView, btnRecheck, imgAbnormal, imgLoad,
          imgNormal, tvResult, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
