/*
 * Inflates or binds the screen_display_check_dialog layout and exposes a next PfButton, an option
 * RecyclerView and the RelativeLayout root, stored as both rootView and main. The inflate
 * overloads inflate unattached, attach by hand if asked, then call bind. bind resolves each child
 * by id and throws, naming the first missing one, so no field of a returned binding is null.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfButton;

public final class ScreenDisplayCheckDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PfButton btnNext;

  @NonNull
  public final RelativeLayout main;

  /**
   * Found by rv_option under the root, so the layout must declare a RecyclerView with that id.
   */
  @NonNull
  public final RecyclerView rvOption;

  private ScreenDisplayCheckDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull PfButton btnNext, @NonNull RelativeLayout main, @NonNull RecyclerView rvOption) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.main = main;
    this.rvOption = rvOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDisplayCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDisplayCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent is honoured by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.screen_display_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDisplayCheckDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Order matters for failures: btn_next is checked first. A root missing both children
      // reports btn_next.
      id = R.id.btn_next;
      PfButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // This cast sits between the two lookups. If btn_next exists but the root is not a
      // RelativeLayout, it throws ClassCastException before rv_option is checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      return new ScreenDisplayCheckDialogBinding((RelativeLayout) rootView, btnNext, main, rvOption);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
