/*
 * Binds the withdrawal screen layout to typed fields for its buttons, amount input, destination
 * row and labels. inflate creates the tree from the layout resource and passes it to bind. bind
 * looks up all eight child views in a fixed order and returns an instance only when every one
 * exists; otherwise it throws a NullPointerException naming the first missing id. The root must be
 * a LinearLayout, because bind casts it.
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
import com.renrevia.app.view.DinProExtraBoldEditText;
import com.renrevia.app.view.DinProExtraBoldTextView;
import com.renrevia.app.view.PfButton;
import com.renrevia.app.view.PfTextView;

/**
 * Holds one reference per child view plus the root, each assigned once in the private constructor.
 */
public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PfButton btnWithdrawal;

  /**
   * The withdraw-all control is typed as PfTextView while the main withdraw control is a PfButton,
   * which matches what bind looks up for each id.
   */
  @NonNull
  public final PfTextView btnWithdrawalAll;

  @NonNull
  public final DinProExtraBoldEditText etAmount;

  @NonNull
  public final LinearLayout llWithdrawalTo;

  @NonNull
  public final PfTextView tvAccount;

  @NonNull
  public final DinProExtraBoldTextView tvSymbol;

  @NonNull
  public final PfTextView tvWithdrawalAmount;

  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull PfButton btnWithdrawal, @NonNull PfTextView btnWithdrawalAll,
      @NonNull DinProExtraBoldEditText etAmount, @NonNull LinearLayout llWithdrawalTo,
      @NonNull PfTextView tvAccount, @NonNull DinProExtraBoldTextView tvSymbol,
      @NonNull PfTextView tvWithdrawalAmount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnWithdrawal = btnWithdrawal;
    this.btnWithdrawalAll = btnWithdrawalAll;
    this.etAmount = etAmount;
    this.llWithdrawalTo = llWithdrawalTo;
    this.tvAccount = tvAccount;
    this.tvSymbol = tvSymbol;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The result is a detached tree whose
   * root layout params are not built for any container.
   */
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs only when attachToParent is true, and then parent must be non-null. Passing
   * parent to the inflater still lets the root's layout params match it.
   */
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // The labelled block replaces nested ifs: every failed lookup breaks out to the error path
    // below. Because id is written just before each lookup, it names the view at fault. With
    // et_amount missing, the breaks stop at the fourth lookup and the message names et_amount.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      PfButton btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal_all;
      PfTextView btnWithdrawalAll = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawalAll == null) {
        break missingId;
      }

      id = R.id.et_amount;
      DinProExtraBoldEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ll_withdrawal_to;
      LinearLayout llWithdrawalTo = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawalTo == null) {
        break missingId;
      }

      id = R.id.tv_account;
      PfTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      DinProExtraBoldTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount;
      PfTextView tvWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAmount == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed. The cast throws ClassCastException if the
      // root is some other view type.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, btnBack, btnWithdrawal,
          btnWithdrawalAll, etAmount, llWithdrawalTo, tvAccount, tvSymbol, tvWithdrawalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
