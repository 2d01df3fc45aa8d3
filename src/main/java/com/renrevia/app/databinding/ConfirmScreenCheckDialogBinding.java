/*
 * Binds the confirm dialog layout, whose RelativeLayout root holds yes and no buttons and a
 * message label. bind resolves the three children in order and exposes the root again as main. It
 * throws a NullPointerException naming the first missing id.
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
import com.renrevia.app.view.PfTextView;

public final class ConfirmScreenCheckDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PfButton btnNo;

  @NonNull
  public final PfButton btnYes;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final PfTextView tvMessage;

  private ConfirmScreenCheckDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull PfButton btnNo, @NonNull PfButton btnYes, @NonNull RelativeLayout main,
      @NonNull PfTextView tvMessage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.main = main;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmScreenCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static ConfirmScreenCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_screen_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmScreenCheckDialogBinding bind(@NonNull View rootView) {
    // id is updated only before real lookups, and the main assignment between them does not change
    // it. A failure on tv_message therefore still reports tv_message.
    int id;
    missingId: {
      id = R.id.btn_no;
      PfButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      PfButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // main is the root itself rather than a found child, so it can never lead to the
      // missing-view path.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tv_message;
      PfTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ConfirmScreenCheckDialogBinding((RelativeLayout) rootView, btnNo, btnYes, main,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
