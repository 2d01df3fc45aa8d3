/*
 * Holds typed references to the activity_set_locale layout: a back ImageView, a PfButton bound as
 * btnSave and two RecyclerViews, rvCountry and rvLanguage. inflate builds the tree and hands the
 * root to bind. bind resolves the four views in a fixed order and returns a holder only if all are
 * present; otherwise it throws NullPointerException naming the first missing ID.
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

public final class ActivitySetLocaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PfButton btnSave;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvLanguage;

  private ActivitySetLocaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull PfButton btnSave, @NonNull RecyclerView rvCountry,
      @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.rvCountry = rvCountry;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLocaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attaching stays off so root is the new view; attaching is done below, and
    // a null parent then throws.
    View root = inflater.inflate(R.layout.activity_set_locale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLocaleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    missingId: {
      // Lookups run back button, save button, country list, language list; for example, if only
      // rv_language is missing, the three earlier lookups succeed and the error names rv_language.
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

      id = R.id.rv_country;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivitySetLocaleBinding((LinearLayout) rootView, btnBack, btnSave, rvCountry,
          rvLanguage);
    }
    // Reached only through a break; the resource name comes from the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
