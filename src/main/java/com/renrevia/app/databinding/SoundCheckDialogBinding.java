/*
 * Inflates or binds the sound_check_dialog layout and exposes two PfButton children, a btn_play
 * view typed as PfTextView, and the RelativeLayout root held as rootView and main. Both inflate
 * overloads inflate unattached, optionally add the view to the parent, then call bind. bind checks
 * the three children in order and throws, naming the first missing id, before casting the root.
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

public final class SoundCheckDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PfButton btnAbnormal;

  @NonNull
  public final PfButton btnNormal;

  /**
   * Although its id starts with btn, it is bound as a PfTextView, so the layout must declare a
   * PfTextView at btn_play.
   */
  @NonNull
  public final PfTextView btnPlay;

  @NonNull
  public final RelativeLayout main;

  private SoundCheckDialogBinding(@NonNull RelativeLayout rootView, @NonNull PfButton btnAbnormal,
      @NonNull PfButton btnNormal, @NonNull PfTextView btnPlay, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.btnAbnormal = btnAbnormal;
    this.btnNormal = btnNormal;
    this.btnPlay = btnPlay;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView attaches it only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.sound_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundCheckDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run abnormal, normal, play. For example, with btn_normal and btn_play missing, the
      // error names btn_normal, because the first null stops the block.
      id = R.id.btn_abnormal;
      PfButton btnAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (btnAbnormal == null) {
        break missingId;
      }

      id = R.id.btn_normal;
      PfButton btnNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnNormal == null) {
        break missingId;
      }

      id = R.id.btn_play;
      PfTextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // Cast only after all three children are found, so a wrong root type surfaces as
      // ClassCastException only when no child is missing.
      RelativeLayout main = (RelativeLayout) rootView;

      return new SoundCheckDialogBinding((RelativeLayout) rootView, btnAbnormal, btnNormal, btnPlay,
          main);
    }
    // id still holds the failed lookup; getResourceName turns it into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
