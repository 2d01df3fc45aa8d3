/*
 * Holds typed references to the views of the fill_logistics_dialog layout: a RelativeLayout root,
 * an OK button, a scan image and a text field for a logistics number. Callers get an instance
 * either from inflate, which builds the layout and then passes its root to bind, or by calling
 * bind on a view that is already inflated. bind checks each required child and fails with the
 * missing ID's resource name.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfButton;
import com.renrevia.app.view.PfEditText;

public final class FillLogisticsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PfButton btnOk;

  @NonNull
  public final ImageView btnScanLogistics;

  @NonNull
  public final PfEditText etLogisticsNo;

  /**
   * main is not looked up by ID: bind casts the root itself into it, so main and getRoot() return
   * the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout main;

  private FillLogisticsDialogBinding(@NonNull RelativeLayout rootView, @NonNull PfButton btnOk,
      @NonNull ImageView btnScanLogistics, @NonNull PfEditText etLogisticsNo,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnScanLogistics = btnScanLogistics;
    this.etLogisticsNo = etLogisticsNo;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillLogisticsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillLogisticsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The add below happens only on request, and requesting it with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fill_logistics_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillLogisticsDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_ok;
      PfButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_scan_logistics;
      ImageView btnScanLogistics = ViewBindings.findChildViewById(rootView, id);
      if (btnScanLogistics == null) {
        break missingId;
      }

      id = R.id.et_logistics_no;
      PfEditText etLogisticsNo = ViewBindings.findChildViewById(rootView, id);
      if (etLogisticsNo == null) {
        break missingId;
      }

      RelativeLayout main = (RelativeLayout) rootView;

      return new FillLogisticsDialogBinding((RelativeLayout) rootView, btnOk, btnScanLogistics,
          etLogisticsNo, main);
    }
    // id still holds the last ID tried, so the message names the first missing child in lookup
    // order. For example, if btn_ok exists but the scan image does not, it names
    // btn_scan_logistics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
