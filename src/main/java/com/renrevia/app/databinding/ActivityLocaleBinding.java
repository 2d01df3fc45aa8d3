/*
 * Binds the activity_locale layout: one PfButton and two RecyclerViews, found once by bind and
 * kept in final fields. Both inflate overloads end in bind, which either returns a complete
 * binding or throws a NullPointerException naming the missing view's resource.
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
import com.renrevia.app.view.PfButton;

public final class ActivityLocaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PfButton btnNext;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvLanguage;

  private ActivityLocaleBinding(@NonNull LinearLayout rootView, @NonNull PfButton btnNext,
      @NonNull RecyclerView rvCountry, @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rvCountry = rvCountry;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is attached nowhere until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_locale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocaleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. If rv_country and rv_language were both missing, only
      // rv_country would be named, because the block exits at the first null.
      id = R.id.btn_next;
      PfButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      return new ActivityLocaleBinding((LinearLayout) rootView, btnNext, rvCountry, rvLanguage);
    }
    // id still holds the failed lookup here. getResourceName renders it as a full resource name
    // for the message, and throws its own NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
