/*
 * Binds the activity_main_business layout under a RelativeLayout root: a scan ImageView, a
 * FrameLayout content area, a RadioGroup and two PfRadioButton tabs. Both inflate overloads pass
 * the inflated root to bind. bind resolves the five children by id in a fixed order and stores
 * them in final fields through the private constructor. It throws a NullPointerException naming
 * the first view it cannot find.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfRadioButton;

public final class ActivityMainBusinessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnScan;

  /**
   * bind only locates this FrameLayout. Nothing in this class adds content to it.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final PfRadioButton tabIndex;

  @NonNull
  public final PfRadioButton tabMine;

  /**
   * The group and the two tabs are each found independently from the root, so nothing here checks
   * that tab_index and tab_mine actually sit inside tab_rg.
   */
  @NonNull
  public final RadioGroup tabRg;

  private ActivityMainBusinessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnScan, @NonNull FrameLayout contentFrame,
      @NonNull PfRadioButton tabIndex, @NonNull PfRadioButton tabMine, @NonNull RadioGroup tabRg) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.contentFrame = contentFrame;
    this.tabIndex = tabIndex;
    this.tabMine = tabMine;
    this.tabRg = tabRg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attach is false. The optional parent only
    // supplies layout params, and addView attaches the root when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_main_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBusinessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_scan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.tab_index;
      PfRadioButton tabIndex = ViewBindings.findChildViewById(rootView, id);
      if (tabIndex == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      PfRadioButton tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tab_rg;
      RadioGroup tabRg = ViewBindings.findChildViewById(rootView, id);
      if (tabRg == null) {
        break missingId;
      }

      return new ActivityMainBusinessBinding((RelativeLayout) rootView, btnScan, contentFrame,
          tabIndex, tabMine, tabRg);
    }
    // id still holds the lookup that failed. Its resource name becomes the exception message, for
    // example the content_frame entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
