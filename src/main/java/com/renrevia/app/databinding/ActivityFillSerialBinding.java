/*
 * Binds the activity_fill_serial layout: a LinearLayout root holding six typed views, including
 * the PfEditText etSerial and the buttons btnNext and btnPaste. inflate creates and optionally
 * attaches the tree. bind then looks each child up by ID in order and passes them to the private
 * constructor, throwing a NullPointerException for the first one not found.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfButton;
import com.renrevia.app.view.PfEditText;
import com.renrevia.app.view.PfTextView;

public final class ActivityFillSerialBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose LinearLayout return type matches the cast bind applies.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PfButton btnNext;

  @NonNull
  public final PfButton btnPaste;

  @NonNull
  public final PfEditText etSerial;

  @NonNull
  public final ImageView imgGetSerial;

  @NonNull
  public final PfTextView tvHint;

  private ActivityFillSerialBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull PfButton btnNext, @NonNull PfButton btnPaste, @NonNull PfEditText etSerial,
      @NonNull ImageView imgGetSerial, @NonNull PfTextView tvHint) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnPaste = btnPaste;
    this.etSerial = etSerial;
    this.imgGetSerial = imgGetSerial;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout parameters from a parent.
   */
  @NonNull
  public static ActivityFillSerialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the view passed to bind is the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_fill_serial, parent, false);
    // With attachToParent true a non-null parent is required, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillSerialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID goes into id before its lookup, so after a break id identifies the missing view. If
    // btn_paste and tv_hint are both missing, btn_paste is reported because it is checked first.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      PfButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_paste;
      PfButton btnPaste = ViewBindings.findChildViewById(rootView, id);
      if (btnPaste == null) {
        break missingId;
      }

      id = R.id.et_serial;
      PfEditText etSerial = ViewBindings.findChildViewById(rootView, id);
      if (etSerial == null) {
        break missingId;
      }

      id = R.id.img_get_serial;
      // imgGetSerial must be an ImageView or a subclass; a view of any other class under this ID
      // fails the cast with ClassCastException.
      ImageView imgGetSerial = ViewBindings.findChildViewById(rootView, id);
      if (imgGetSerial == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      PfTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityFillSerialBinding((LinearLayout) rootView, btnBack, btnNext, btnPaste,
          etSerial, imgGetSerial, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
