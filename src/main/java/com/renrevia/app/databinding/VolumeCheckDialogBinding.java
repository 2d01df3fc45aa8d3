/*
 * Binds the volume_check_dialog layout: a RelativeLayout root, used both as the root and as main,
 * plus a hint and a title PfTextView. The inflate overloads inflate the layout and hand the root
 * to bind. bind resolves the two text views by ID and throws naming the first one absent.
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
import com.renrevia.app.view.PfTextView;

public final class VolumeCheckDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final PfTextView tvHint;

  @NonNull
  public final PfTextView tvTitle;

  private VolumeCheckDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull PfTextView tvHint, @NonNull PfTextView tvTitle) {
    this.rootView = rootView;
    this.main = main;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a manual addView after inflating, so the binding's root is
    // always the layout's own root, never the parent; a true flag with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.volume_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeCheckDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any ID lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before the missing-view check can run.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tv_hint;
      PfTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PfTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VolumeCheckDialogBinding((RelativeLayout) rootView, main, tvHint, tvTitle);
    }
    // id still holds the last ID tried, and getResourceName turns it into a readable
    // "package:type/name" string for the exception message.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
