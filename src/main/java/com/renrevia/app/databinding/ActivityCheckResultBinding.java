/*
 * Wraps the view tree of R.layout.activity_check_result, exposing its RelativeLayout root and
 * twelve child views as final, non-null fields. Both inflate overloads build the tree and pass its
 * root to bind. bind finds each child by ID in a fixed order and hands them all to the private
 * constructor. A missing child makes bind throw a NullPointerException naming that view's resource
 * ID, so no binding ever holds a null field.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.IndicatorView;
import com.renrevia.app.view.PfButton;
import com.renrevia.app.view.PfTextView;

public final class ActivityCheckResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PfButton btnReCheck;

  @NonNull
  public final PfButton btnViewOrder;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvCheckInfo;

  @NonNull
  public final PfTextView tvName;

  @NonNull
  public final PfTextView tvOs;

  @NonNull
  public final PfTextView tvRam;

  @NonNull
  public final PfTextView tvRom;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private ActivityCheckResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull PfButton btnReCheck, @NonNull PfButton btnViewOrder, @NonNull ImageView imgPhoto,
      @NonNull ImageView imgQr, @NonNull IndicatorView indicator,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvCheckInfo,
      @NonNull PfTextView tvName, @NonNull PfTextView tvOs, @NonNull PfTextView tvRam,
      @NonNull PfTextView tvRom) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReCheck = btnReCheck;
    this.btnViewOrder = btnViewOrder;
    this.imgPhoto = imgPhoto;
    this.imgQr = imgQr;
    this.indicator = indicator;
    this.llContent = llContent;
    this.rvCheckInfo = rvCheckInfo;
    this.tvName = tvName;
    this.tvOs = tvOs;
    this.tvRam = tvRam;
    this.tvRom = tvRom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root stays unattached, and LayoutInflater has no parent from which to
   * build its layout parameters.
   */
  @NonNull
  public static ActivityCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not the parent. A non-null
    // parent is still used for the root's layout parameters, and attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_check_result, parent, false);
    // A true attachToParent needs a non-null parent, because parent is used here without a check
    // and a null one ends in NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before its lookup, so a break out of this labeled block
    // leaves id naming the missing view. Lookups run in field order: if tv_os and tv_rom are both
    // absent, the error names tv_os.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches below rootView. The result is cast to the variable's type, so a
      // view with this ID but of another class fails with ClassCastException rather than giving
      // null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_re_check;
      PfButton btnReCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnReCheck == null) {
        break missingId;
      }

      id = R.id.btn_view_order;
      PfButton btnViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOrder == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_check_info;
      RecyclerView rvCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PfTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_os;
      PfTextView tvOs = ViewBindings.findChildViewById(rootView, id);
      if (tvOs == null) {
        break missingId;
      }

      id = R.id.tv_ram;
      PfTextView tvRam = ViewBindings.findChildViewById(rootView, id);
      if (tvRam == null) {
        break missingId;
      }

      id = R.id.tv_rom;
      PfTextView tvRom = ViewBindings.findChildViewById(rootView, id);
      if (tvRom == null) {
        break missingId;
      }

      // Reached once all twelve lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityCheckResultBinding((RelativeLayout) rootView, btnBack, btnReCheck,
          btnViewOrder, imgPhoto, imgQr, indicator, llContent, rvCheckInfo, tvName, tvOs, tvRam,
          tvRom);
    }
    // getResourceName gives the full name, for example "com.renrevia.app:id/tv_rom" when only
    // tv_rom is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is returned, and the exception also propagates
    // out of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
