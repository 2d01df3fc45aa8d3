/*
 * Inflates or wraps the store form layout and gathers its back button, save button, text inputs
 * and labels into final fields, so callers reach each view without repeated lookups. Both inflate
 * overloads lead into bind. bind looks up each view under the given root in a fixed order and
 * fails at once with a NullPointerException naming the first id it cannot find. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfButton;
import com.renrevia.app.view.PfEditText;
import com.renrevia.app.view.PfTextView;

/**
 * Instances come only from bind, since the constructor is private. Every public field is set once
 * and is never null afterwards.
 */
public final class ActivityStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PfButton btnSave;

  @NonNull
  public final PfEditText etAccountName;

  @NonNull
  public final PfEditText etBankCard;

  @NonNull
  public final PfEditText etContactName;

  @NonNull
  public final PfEditText etContactPhone;

  @NonNull
  public final PfEditText etShopAddress;

  @NonNull
  public final PfTextView tvAccountBank;

  @NonNull
  public final PfTextView tvRegion;

  private ActivityStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull PfButton btnSave, @NonNull PfEditText etAccountName, @NonNull PfEditText etBankCard,
      @NonNull PfEditText etContactName, @NonNull PfEditText etContactPhone,
      @NonNull PfEditText etShopAddress, @NonNull PfTextView tvAccountBank,
      @NonNull PfTextView tvRegion) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.etAccountName = etAccountName;
    this.etBankCard = etBankCard;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.etShopAddress = etShopAddress;
    this.tvAccountBank = tvAccountBank;
    this.tvRegion = tvRegion;
  }

  /**
   * Returns the root typed as LinearLayout rather than plain View, so callers can use it as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add the returned root to a window or view itself.
   */
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params can be built for it.
   * Attaching is done by hand with addView when attachToParent is true, so parent must be non-null
   * in that case.
   */
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets each failed lookup jump straight to the shared error path. id is set
   * before every lookup, so after a break it still holds the id of the missing view. If btn_back
   * is found but btn_save is not, the message names btn_save and later views are never searched.
   */
  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      PfButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_account_name;
      PfEditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.et_bank_card;
      PfEditText etBankCard = ViewBindings.findChildViewById(rootView, id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      PfEditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      PfEditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_shop_address;
      PfEditText etShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (etShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_account_bank;
      PfTextView tvAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBank == null) {
        break missingId;
      }

      id = R.id.tv_region;
      PfTextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      return new ActivityStoreBinding((LinearLayout) rootView, btnBack, btnSave, etAccountName,
          etBankCard, etContactName, etContactPhone, etShopAddress, tvAccountBank, tvRegion);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable. It runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
