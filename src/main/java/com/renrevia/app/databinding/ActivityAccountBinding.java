/*
 * Binds the activity_account layout's views to typed fields. inflate builds the layout and passes
 * its root to bind, which finds each required child by id. bind then either returns a binding
 * holding them or throws an exception naming the first id it could not find. Every field is final
 * and set once by the private constructor, so a binding only comes from inflate or bind and its
 * references never change.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfButton;
import com.renrevia.app.view.PfEditText;
import com.renrevia.app.view.PfRadioButton;

public final class ActivityAccountBinding implements ViewBinding {
    /**
     * Holds the very view handed to bind, after the cast, and is what getRoot returns.
     */
    private final LinearLayout rootView;

    public final ImageView btnBack;

    public final PfButton btnSave;

    public final PfEditText etAccountName;

    public final PfEditText etBankCard;

    public final PfRadioButton rbPaymentBank;

    public final PfRadioButton rbPaymentTouch;

    public final RadioGroup rgPayment;

    private ActivityAccountBinding(LinearLayout rootVal, ImageView btnBackVal, PfButton btnSaveVal,
                                   PfEditText etAccountNameVal, PfEditText etBankCardVal,
                                   PfRadioButton rbPaymentBankVal, PfRadioButton rbPaymentTouchVal,
                                   RadioGroup rgPaymentVal) {
        this.rootView = rootVal;
        this.btnBack = btnBackVal;
        this.btnSave = btnSaveVal;
        this.etAccountName = etAccountNameVal;
        this.etBankCard = etBankCardVal;
        this.rbPaymentBank = rbPaymentBankVal;
        this.rbPaymentTouch = rbPaymentTouchVal;
        this.rgPayment = rgPaymentVal;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAccountBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attach, so the caller must place getRoot() into a view hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    public static ActivityAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Attach is always false here so the inflater returns the layout's own root rather than
        // the parent, which bind needs. The parent is still passed so the root's layout params are
        // built for it.
        View root = inflater.inflate(R.layout.activity_account, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAccountBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id that
            // failed.
            id = R.id.btn_back;
            ImageView btnBack;
            btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_save;
            PfButton btnSave;
            btnSave = ViewBindings.findChildViewById(rootView, R.id.btn_save);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_account_name;
            PfEditText etAccountName;
            etAccountName = ViewBindings.findChildViewById(rootView, R.id.et_account_name);
            if (etAccountName == null) {
                break missingId;
            }

            id = R.id.et_bank_card;
            PfEditText etBankCard;
            etBankCard = ViewBindings.findChildViewById(rootView, R.id.et_bank_card);
            if (etBankCard == null) {
                break missingId;
            }

            id = R.id.rb_payment_bank;
            PfRadioButton rbPaymentBank;
            rbPaymentBank = ViewBindings.findChildViewById(rootView, R.id.rb_payment_bank);
            if (rbPaymentBank == null) {
                break missingId;
            }

            id = R.id.rb_payment_touch;
            PfRadioButton rbPaymentTouch;
            rbPaymentTouch = ViewBindings.findChildViewById(rootView, R.id.rb_payment_touch);
            if (rbPaymentTouch == null) {
                break missingId;
            }

            id = R.id.rg_payment;
            RadioGroup rgPayment;
            rgPayment = ViewBindings.findChildViewById(rootView, R.id.rg_payment);
            if (rgPayment == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityAccountBinding((LinearLayout) rootView, btnBack, btnSave,
                    etAccountName, etBankCard, rbPaymentBank, rbPaymentTouch, rgPayment);
        }
        // For example, if btn_back and btn_save are found but et_account_name is not, id is left
        // at R.id.et_account_name and the message ends with that entry's full package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
