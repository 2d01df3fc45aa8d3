/*
 * Binds the activity_feedback layout to a LinearLayout root and five typed children, among them
 * the PfEditText etContent and the RecyclerView rvPhoto. inflate produces the tree, optionally
 * adds it to a parent, and passes it to bind. bind resolves each child by ID and either returns a
 * fully populated binding or throws a NullPointerException naming the first missing view.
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
import com.renrevia.app.view.PfEditText;
import com.renrevia.app.view.PfTextView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PfButton btnSubmit;

  @NonNull
  public final PfEditText etContent;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final PfTextView tvCnt;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull PfButton btnSubmit, @NonNull PfEditText etContent, @NonNull RecyclerView rvPhoto,
      @NonNull PfTextView tvCnt) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.rvPhoto = rvPhoto;
    this.tvCnt = tvCnt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it for layout parameters while
    // still returning the layout root for bind.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup lets the code after this labeled block report exactly the
    // lookup that failed. If et_content is missing, the message names et_content even when later
    // views are absent too.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      PfButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      PfEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_cnt;
      PfTextView tvCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvCnt == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnBack, btnSubmit, etContent,
          rvPhoto, tvCnt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break above. The exception also escapes from inflate, which calls
    // bind as its last step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
