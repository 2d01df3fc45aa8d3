/*
 * Wraps the views of the activity_perk_info layout in one object, with a typed final field for
 * each required child. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both paths end in bind, which resolves every child by ID
 * before the private constructor stores them. A missing child makes bind throw instead of
 * returning a partial object, so every field of a returned binding is non-null. The root must be a
 * LinearLayout, and getRoot returns that same view.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfTextView;

public final class ActivityPerkInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgBarCode1;

  @NonNull
  public final ImageView imgBarCode2;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final PfTextView tvAddress;

  @NonNull
  public final PfTextView tvCompanyName;

  @NonNull
  public final PfTextView tvImei;

  @NonNull
  public final PfTextView tvImodelCount;

  @NonNull
  public final PfTextView tvModelName;

  @NonNull
  public final PfTextView tvNewImei;

  @NonNull
  public final PfTextView tvNewModel;

  @NonNull
  public final PfTextView tvNewModelCount;

  @NonNull
  public final PfTextView tvOrderNumber;

  @NonNull
  public final PfTextView tvSubsidy;

  @NonNull
  public final PfTextView tvSubsidyCount;

  @NonNull
  public final PfTextView tvSubsidyNumber;

  @NonNull
  public final PfTextView tvTotal;

  @NonNull
  public final PfTextView tvTrecoveryPrice;

  /**
   * Private so that bind is the only way to build an instance, and bind calls it only after all
   * eighteen child lookups have succeeded.
   */
  private ActivityPerkInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView imgBarCode1, @NonNull ImageView imgBarCode2, @NonNull ScrollView svContent,
      @NonNull PfTextView tvAddress, @NonNull PfTextView tvCompanyName, @NonNull PfTextView tvImei,
      @NonNull PfTextView tvImodelCount, @NonNull PfTextView tvModelName,
      @NonNull PfTextView tvNewImei, @NonNull PfTextView tvNewModel,
      @NonNull PfTextView tvNewModelCount, @NonNull PfTextView tvOrderNumber,
      @NonNull PfTextView tvSubsidy, @NonNull PfTextView tvSubsidyCount,
      @NonNull PfTextView tvSubsidyNumber, @NonNull PfTextView tvTotal,
      @NonNull PfTextView tvTrecoveryPrice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgBarCode1 = imgBarCode1;
    this.imgBarCode2 = imgBarCode2;
    this.svContent = svContent;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvImei = tvImei;
    this.tvImodelCount = tvImodelCount;
    this.tvModelName = tvModelName;
    this.tvNewImei = tvNewImei;
    this.tvNewModel = tvNewModel;
    this.tvNewModelCount = tvNewModelCount;
    this.tvOrderNumber = tvOrderNumber;
    this.tvSubsidy = tvSubsidy;
    this.tvSubsidyCount = tvSubsidyCount;
    this.tvSubsidyNumber = tvSubsidyNumber;
    this.tvTotal = tvTotal;
    this.tvTrecoveryPrice = tvTrecoveryPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the layout's
    // root gets none; whoever later adds it to a view tree must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater.inflate returns the
    // parent instead of the layout root when it attaches itself. Passing parent still lets the
    // root's layout params be built for that parent, and the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_perk_info, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same lookups as a view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityPerkInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing, because
      // only the first failure is ever reached.
      id = R.id.btn_back;
      // findChildViewById returns null when no view with this ID exists below the root. If a view
      // with the ID exists but is not an ImageView, the assignment throws ClassCastException
      // instead of reaching the null check.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_bar_code_1;
      ImageView imgBarCode1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBarCode1 == null) {
        break missingId;
      }

      id = R.id.img_bar_code_2;
      ImageView imgBarCode2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBarCode2 == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      PfTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      PfTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      PfTextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_imodel_count;
      PfTextView tvImodelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImodelCount == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      PfTextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_new_imei;
      PfTextView tvNewImei = ViewBindings.findChildViewById(rootView, id);
      if (tvNewImei == null) {
        break missingId;
      }

      id = R.id.tv_new_model;
      PfTextView tvNewModel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewModel == null) {
        break missingId;
      }

      id = R.id.tv_new_model_count;
      PfTextView tvNewModelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewModelCount == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      PfTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // If the layout had every view up to tv_order_number but lacked tv_subsidy, the thirteen
      // earlier lookups succeed and id is left holding R.id.tv_subsidy. The break then jumps to
      // the throw, and tv_subsidy_count and the later views are never searched.
      id = R.id.tv_subsidy;
      PfTextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_count;
      PfTextView tvSubsidyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyCount == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_number;
      PfTextView tvSubsidyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyNumber == null) {
        break missingId;
      }

      id = R.id.tv_total;
      PfTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_trecovery_price;
      PfTextView tvTrecoveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTrecoveryPrice == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found their views. The cast still throws
      // ClassCastException if the root is not a LinearLayout, even though every child was found.
      return new ActivityPerkInfoBinding((LinearLayout) rootView, btnBack, imgBarCode1,
          imgBarCode2, svContent, tvAddress, tvCompanyName, tvImei, tvImodelCount, tvModelName,
          tvNewImei, tvNewModel, tvNewModelCount, tvOrderNumber, tvSubsidy, tvSubsidyCount,
          tvSubsidyNumber, tvTotal, tvTrecoveryPrice);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.renrevia.app:id/tv_total", so the message names the layout ID directly.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so callers get no binding at all rather than one with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
