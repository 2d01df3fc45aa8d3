/*
 * Binds the activity_camera_check layout to typed fields. inflate creates the layout and delegates
 * to bind. bind looks up six required children, covering the capture and upload buttons, the photo
 * views and a camera PreviewView. It then returns a binding over a RelativeLayout root or throws
 * if any child is absent.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfButton;

public final class ActivityCameraCheckBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the RelativeLayout that bind received.
   */
  private final RelativeLayout rootView;

  public final ImageView btnCapture;

  public final PfButton btnReshoot;

  public final PfButton btnUpload;

  public final ImageView imgPhoto;

  public final RelativeLayout rlPhoto;

  public final PreviewView viewPreview;

  private ActivityCameraCheckBinding(RelativeLayout rootView, ImageView btnCapture,
      PfButton btnReshoot, PfButton btnUpload, ImageView imgPhoto, RelativeLayout rlPhoto,
      PreviewView viewPreview) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnReshoot = btnReshoot;
    this.btnUpload = btnUpload;
    this.imgPhoto = imgPhoto;
    this.rlPhoto = rlPhoto;
    this.viewPreview = viewPreview;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCameraCheckBinding inflate(LayoutInflater inflater) {
    // Creates the layout without a parent; the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraCheckBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the result is the layout root and not the parent, whichever way
    // attachToParent is set.
    View root = inflater.inflate(R.layout.activity_camera_check, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCameraCheckBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_capture;
      // Each lookup passes id itself, so the id searched for and the id later reported can never
      // differ.
      ImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_reshoot;
      PfButton btnReshoot = ViewBindings.findChildViewById(rootView, id);
      if (btnReshoot == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      PfButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      // rlPhoto is a child found by id; only the root is cast, so rlPhoto being a RelativeLayout
      // too does not affect that cast.
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.view_preview;
      PreviewView viewPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewPreview == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. A root that is not a RelativeLayout makes the
      // cast throw.
      return new ActivityCameraCheckBinding((RelativeLayout) rootView, btnCapture, btnReshoot,
          btnUpload, imgPhoto, rlPhoto, viewPreview);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
