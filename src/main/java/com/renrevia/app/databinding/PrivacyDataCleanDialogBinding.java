/*
 * Inflates or binds the privacy_data_clean_dialog layout and exposes two PfButton children and the
 * RelativeLayout root, stored both as rootView and as main. Both inflate overloads inflate
 * unattached, optionally add the view to the parent, then call bind. bind finds the buttons by id
 * and throws, naming the missing id, if either is absent.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfButton;

public final class PrivacyDataCleanDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once constructed, since bind returns only after finding this view.
   */
  @NonNull
  public final PfButton btnCleanNow;

  @NonNull
  public final PfButton btnContinue;

  @NonNull
  public final RelativeLayout main;

  private PrivacyDataCleanDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull PfButton btnCleanNow, @NonNull PfButton btnContinue,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.btnCleanNow = btnCleanNow;
    this.btnContinue = btnContinue;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDataCleanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDataCleanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the explicit addView then attaches it when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.privacy_data_clean_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDataCleanDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked in the order btn_clean_now, then btn_continue, so when both are absent the message
      // names btn_clean_now.
      id = R.id.btn_clean_now;
      PfButton btnCleanNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanNow == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      PfButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Unlike the other dialogs, this cast comes after both lookups. A non-RelativeLayout root
      // that also lacks a button therefore reports the missing id, not a ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      return new PrivacyDataCleanDialogBinding((RelativeLayout) rootView, btnCleanNow, btnContinue,
          main);
    }
    // id still holds the lookup that returned null, and getResourceName gives its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
