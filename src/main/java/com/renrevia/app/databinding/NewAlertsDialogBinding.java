/*
 * Inflates or binds the new_alerts_dialog layout and exposes its RelativeLayout root, two PfButton
 * views and a PfTextView as final fields. Both inflate overloads end in bind, which looks up each
 * required child by id under the root. bind throws if any child is absent, so a returned binding
 * never holds a null view. The one-argument inflate passes a null parent and does not attach.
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

public final class NewAlertsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the one root view for both fields.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final PfButton newAlertsBtnNo;

  @NonNull
  public final PfButton newAlertsBtnYes;

  @NonNull
  public final PfTextView newAlertsTvMessage;

  private NewAlertsDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull PfButton newAlertsBtnNo, @NonNull PfButton newAlertsBtnYes,
      @NonNull PfTextView newAlertsTvMessage) {
    this.rootView = rootView;
    this.main = main;
    this.newAlertsBtnNo = newAlertsBtnNo;
    this.newAlertsBtnYes = newAlertsBtnYes;
    this.newAlertsTvMessage = newAlertsTvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAlertsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAlertsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that, when attachToParent is true, the view is added to parent
    // exactly once by addView. In that case parent must not be null.
    View root = inflater.inflate(R.layout.new_alerts_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAlertsDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // The root doubles as main, so rootView must be a RelativeLayout or this cast throws
      // ClassCastException before any child is looked up.
      RelativeLayout main = (RelativeLayout) rootView;

      // id is reassigned before each lookup, so after a break it holds the first missing view in
      // the order no, yes, message. For example, if both buttons exist but the message view does
      // not, id is new_alerts_tv_message.
      id = R.id.new_alerts_btn_no;
      PfButton newAlertsBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (newAlertsBtnNo == null) {
        break missingId;
      }

      id = R.id.new_alerts_btn_yes;
      PfButton newAlertsBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (newAlertsBtnYes == null) {
        break missingId;
      }

      id = R.id.new_alerts_tv_message;
      PfTextView newAlertsTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (newAlertsTvMessage == null) {
        break missingId;
      }

      return new NewAlertsDialogBinding((RelativeLayout) rootView, main, newAlertsBtnNo,
          newAlertsBtnYes, newAlertsTvMessage);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the exception text
    // names the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
