/*
 * Shows a dialog that slides in from the bottom and cannot be closed with back or an outside
 * touch. It stays open until the connected button is pressed. That press plays sound 3, notifies
 * the listener if one is set, and then dismisses. A listener registered after the press receives
 * nothing.
 */
package com.renrevia.app.dialog

import android.content.Context
import android.view.View
import com.renrevia.app.R
import com.renrevia.app.util.SoundPoolUtil
import com.renrevia.common.dialog.BaseDialog
import com.renrevia.common.dialog.effects.EffectsType

class ChargeCheckDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    private var mListener: OnChargeCheckListener? = null

    override fun initView() {
        mainView = findViewById(R.id.main)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setWindowAnimations(R.style.DialogSlideBottomAnimation)
    }

    override fun setListener() {
        super.setListener()
        findViewById<View>(R.id.btn_connected).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        SoundPoolUtil.getInstance(mContext).play(3)
        when (v?.id) {
            R.id.btn_connected -> {
                if (mListener != null) mListener!!.onChargerConnected()
                dismiss()
            }
            else -> {
            }
        }
    }

    fun setOnChargeCheckListener(listener: OnChargeCheckListener) {
        this.mListener = listener
    }

    override fun getLayoutResID(): Int {
        return R.layout.charge_check_dialog
    }

    /**
     * Returning null selects no entry effect, so only the window slide animation from initView
     * runs.
     */
    override fun initEffectsType(): EffectsType? {
        return null
    }

    interface OnChargeCheckListener {
        fun onChargerConnected()
    }
}
