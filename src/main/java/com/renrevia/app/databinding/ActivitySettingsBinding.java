/*
 * Holds typed references to the views of the activity_settings layout: a back ImageView, four
 * PfTextViews bound as btn fields, one PfButton, a LinearLayout bound as llCleanCache, and two
 * more PfTextViews for cache size and version. inflate builds the tree and passes the root to
 * bind. bind resolves the eight views by ID in declaration order and stops at the first missing
 * one, throwing NullPointerException with its resource name. A returned holder always has every
 * field set.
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
import com.renrevia.app.view.PfTextView;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as a PfTextView even though its name starts with btn; bind looks it up with that
   * type.
   */
  @NonNull
  public final PfTextView btnFeedback;

  @NonNull
  public final PfTextView btnLocaleLanguage;

  @NonNull
  public final PfButton btnLogout;

  @NonNull
  public final PfTextView btnPrivacy;

  @NonNull
  public final LinearLayout llCleanCache;

  @NonNull
  public final PfTextView tvCacheSize;

  @NonNull
  public final PfTextView tvVersion;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull PfTextView btnFeedback, @NonNull PfTextView btnLocaleLanguage,
      @NonNull PfButton btnLogout, @NonNull PfTextView btnPrivacy,
      @NonNull LinearLayout llCleanCache, @NonNull PfTextView tvCacheSize,
      @NonNull PfTextView tvVersion) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFeedback = btnFeedback;
    this.btnLocaleLanguage = btnLocaleLanguage;
    this.btnLogout = btnLogout;
    this.btnPrivacy = btnPrivacy;
    this.llCleanCache = llCleanCache;
    this.tvCacheSize = tvCacheSize;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflated view, not parent, is what bind receives;
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    missingId: {
      // Each step records its ID before searching, so a failure at any step reports that step's
      // ID; for example, a missing tv_cache_size leaves tv_version unsearched and the message
      // names tv_cache_size.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      PfTextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_locale_language;
      PfTextView btnLocaleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLocaleLanguage == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      // The only PfButton in this holder; the other btn-prefixed fields are PfTextViews.
      PfButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      PfTextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_clean_cache;
      LinearLayout llCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (llCleanCache == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      PfTextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_version;
      PfTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast requires a LinearLayout root.
      return new ActivitySettingsBinding((LinearLayout) rootView, btnBack, btnFeedback,
          btnLocaleLanguage, btnLogout, btnPrivacy, llCleanCache, tvCacheSize, tvVersion);
    }
    // Reached only through a break; getResourceName gives the package:id/name form of the failing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
