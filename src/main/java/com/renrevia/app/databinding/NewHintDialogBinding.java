/*
 * Inflates or binds the new_hint_dialog layout and exposes its RelativeLayout root, a confirm
 * PfButton and a title PfTextView. inflate always goes through bind, which finds both children by
 * id under the root. bind throws a NullPointerException naming the first absent one, so a returned
 * binding never has a null field.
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

public final class NewHintDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView; both come from the single view passed to bind.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final PfButton newHintBtnConfirm;

  @NonNull
  public final PfTextView newHintTvTitle;

  private NewHintDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull PfButton newHintBtnConfirm, @NonNull PfTextView newHintTvTitle) {
    this.rootView = rootView;
    this.main = main;
    this.newHintBtnConfirm = newHintBtnConfirm;
    this.newHintTvTitle = newHintTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater. With true, parent must
    // be non-null; with false, parent may be null and only affects layout params.
    View root = inflater.inflate(R.layout.new_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHintDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even if both children exist.
      RelativeLayout main = (RelativeLayout) rootView;

      // Lookups run confirm first, then title. If both are missing, the error names
      // new_hint_btn_confirm, because the first break leaves id set to it.
      id = R.id.new_hint_btn_confirm;
      PfButton newHintBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (newHintBtnConfirm == null) {
        break missingId;
      }

      id = R.id.new_hint_tv_title;
      PfTextView newHintTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (newHintTvTitle == null) {
        break missingId;
      }

      return new NewHintDialogBinding((RelativeLayout) rootView, main, newHintBtnConfirm,
          newHintTvTitle);
    }
    // Resolves the id kept from the failed lookup to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
