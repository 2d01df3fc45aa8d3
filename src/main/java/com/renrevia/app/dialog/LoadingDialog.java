/*
 * Shows the loading_dialog layout in the DialogTheme_ style. It can be dismissed with back, as
 * setCancelable(true) allows, but not by tapping outside, and it selects no effects type.
 */
package com.renrevia.app.dialog;

import android.content.Context;

import com.renrevia.app.R;
import com.renrevia.common.dialog.BaseDialog;
import com.renrevia.common.dialog.effects.EffectsType;

public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context, R.style.DialogTheme_);
    }

    @Override
    protected void initView() {
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.loading_dialog;
    }

    @Override
    protected EffectsType initEffectsType() {
        return null;
    }

}
