/*
 * Asks the user to confirm a screen check in a bottom-sliding dialog that cannot be cancelled by
 * back or an outside touch. Each click plays sound 3, reports one of two listener callbacks and
 * then always closes the dialog, so the user answers at most once per show.
 */
package com.renrevia.app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.renrevia.app.R
import com.renrevia.app.util.SoundPoolUtil
import com.renrevia.common.dialog.BaseDialog
import com.renrevia.common.dialog.effects.EffectsType

class ConfirmScreenCheckDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    private lateinit var mTvMessage: TextView
    private var mListener: OnConfirmScreenCheckListener? = null

    override fun initView() {
        mainView = findViewById(R.id.main)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setWindowAnimations(R.style.DialogSlideBottomAnimation)
        mTvMessage = findViewById(R.id.tv_message)
    }

    override fun setListener() {
        super.setListener()
        val listenerList = intArrayOf(R.id.btn_no, R.id.btn_yes)
        for (id in listenerList) {
            findViewById<View>(id).setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        SoundPoolUtil.getInstance(mContext).play(3)
        when (v?.id) {
            // The mapping is crossed by name: btn_no reports onConfirmScreenCheckOK and btn_yes
            // reports onConfirmScreenCheckReSelect, so callers must keep this pairing when
            // changing the layout.
            R.id.btn_no -> {
                if (mListener != null) mListener!!.onConfirmScreenCheckOK()
            }
            R.id.btn_yes -> {
                if (mListener != null) mListener!!.onConfirmScreenCheckReSelect()
            }
            else -> {
            }
        }
        // Runs after the when block, so the dialog closes on every click, even one with no
        // listener or an unmatched id.
        dismiss()
    }

    fun setOnConfirmScreenCheckListener(listener: OnConfirmScreenCheckListener) {
        this.mListener = listener
    }

    override fun getLayoutResID(): Int {
        return R.layout.confirm_screen_check_dialog
    }

    override fun initEffectsType(): EffectsType? {
        return null
    }

    interface OnConfirmScreenCheckListener {
        fun onConfirmScreenCheckOK()

        fun onConfirmScreenCheckReSelect()
    }
}
