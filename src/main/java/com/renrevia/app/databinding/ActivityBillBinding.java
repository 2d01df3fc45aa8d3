/*
 * Binds the activity_bill layout's views to typed fields. inflate creates the layout and calls
 * bind on its root. bind resolves six required children in a fixed order and constructs the
 * binding only when every one is found. The root must be a LinearLayout, and a view called empty
 * is looked up like any other required child, so bind fails if it is missing from the layout.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.DinProBoldTextView;
import com.renrevia.app.view.PfTextView;
import com.renrevia.common.view.cptr.PtrClassicFrameLayout;

public final class ActivityBillBinding implements ViewBinding {
    /**
     * The inflated root itself; getRoot returns it and it is never replaced.
     */
    private final LinearLayout rootView;

    public final ImageView btnBack;

    public final PfTextView btnWithdrawal;

    public final LinearLayout empty;

    public final PtrClassicFrameLayout ptrFrame;

    public final RecyclerView rvData;

    public final DinProBoldTextView tvCommissionMoney;

    private ActivityBillBinding(LinearLayout rootVal, ImageView btnBackVal,
                                PfTextView btnWithdrawalVal, LinearLayout emptyVal,
                                PtrClassicFrameLayout ptrFrameVal, RecyclerView rvDataVal,
                                DinProBoldTextView tvCommissionMoneyVal) {
        this.rootView = rootVal;
        this.btnBack = btnBackVal;
        this.btnWithdrawal = btnWithdrawalVal;
        this.empty = emptyVal;
        this.ptrFrame = ptrFrameVal;
        this.rvData = rvDataVal;
        this.tvCommissionMoney = tvCommissionMoneyVal;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBillBinding inflate(LayoutInflater inflater) {
        // The one-argument form leaves the new root detached, with no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ActivityBillBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Attaching manually afterwards, instead of letting the inflater do it, keeps the returned
        // view equal to the layout root so bind sees the expected LinearLayout.
        View root = inflater.inflate(R.layout.activity_bill, parent, false);
        // Only honoured when a parent exists; a null parent with true here throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBillBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            // The order of these checks decides which id is reported when several children are
            // missing at once.
            id = R.id.btn_back;
            ImageView btnBack;
            btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_withdrawal;
            PfTextView btnWithdrawal;
            btnWithdrawal = ViewBindings.findChildViewById(rootView, R.id.btn_withdrawal);
            if (btnWithdrawal == null) {
                break missingId;
            }

            id = R.id.empty;
            LinearLayout empty;
            empty = ViewBindings.findChildViewById(rootView, R.id.empty);
            if (empty == null) {
                break missingId;
            }

            id = R.id.ptr_frame;
            PtrClassicFrameLayout ptrFrame;
            ptrFrame = ViewBindings.findChildViewById(rootView, R.id.ptr_frame);
            if (ptrFrame == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData;
            rvData = ViewBindings.findChildViewById(rootView, R.id.rv_data);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tv_commission_money;
            DinProBoldTextView tvCommissionMoney;
            tvCommissionMoney = ViewBindings.findChildViewById(rootView, R.id.tv_commission_money);
            if (tvCommissionMoney == null) {
                break missingId;
            }

            // All six children were found, so each constructor argument is non-null. The cast
            // fails if the layout root is some other view type.
            return new ActivityBillBinding((LinearLayout) rootView, btnBack, btnWithdrawal, empty,
                    ptrFrame, rvData, tvCommissionMoney);
        }
        // id still holds the last id tried, i.e. the one whose lookup returned null, so the
        // message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
