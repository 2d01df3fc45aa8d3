/*
 * Binds the activity_main_client layout: a FrameLayout content area, a RadioGroup and two
 * PfRadioButton tabs under a LinearLayout root. It has the same members as the business main
 * binding minus the scan button. inflate hands the root to bind, which resolves the four children
 * in a fixed order and either returns the binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfRadioButton;

public final class ActivityMainClientBinding implements ViewBinding {
  /**
   * LinearLayout here, whereas the business main binding casts its root to RelativeLayout. Each
   * cast must match its own layout's top element, or bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final PfRadioButton tabIndex;

  @NonNull
  public final PfRadioButton tabMine;

  @NonNull
  public final RadioGroup tabRg;

  private ActivityMainClientBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull PfRadioButton tabIndex,
      @NonNull PfRadioButton tabMine, @NonNull RadioGroup tabRg) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.tabIndex = tabIndex;
    this.tabMine = tabMine;
    this.tabRg = tabRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. The parent, if any, only shapes
    // layout params, and addView attaches the root when requested, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_main_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainClientBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // content_frame is looked up first, so its id is the one reported whenever it and any tab
      // view are both absent.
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

      return new ActivityMainClientBinding((LinearLayout) rootView, contentFrame, tabIndex, tabMine,
          tabRg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
