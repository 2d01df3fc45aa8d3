/*
 * Warns about leftover private data and offers two choices: clean now, or continue after a forced
 * wait. initView starts a countdown on the continue button. run then ticks once a second,
 * rewriting the label each time, and at zero enables the button and swaps in the plain label.
 * Clean-now only notifies the listener and leaves the dialog open. Continue notifies and then
 * dismisses.
 */
package com.renrevia.app.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import com.renrevia.app.R
import com.renrevia.app.util.SoundPoolUtil
import com.renrevia.common.dialog.BaseDialog
import com.renrevia.common.dialog.effects.EffectsType

class PrivacyDataCleanDialog(context: Context) : BaseDialog(context), View.OnClickListener, Runnable {

    private lateinit var mBtnContinue: Button
    private var mRecLen: Int = 5
    private var mListener: OnPrivacyDataCleanListener? = null

    override fun initView() {
        mainView = findViewById(R.id.main)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setWindowAnimations(R.style.DialogSlideBottomAnimation)
        mBtnContinue = findViewById(R.id.btn_continue)
        // Resetting the counter here restarts the full five-second wait each time initView runs.
        mRecLen = 5
        mBtnContinue.text = String.format(mContext.resources.getString(R.string.continue_check_count_down), mRecLen)
        // The first tick is posted one second later, so the label reads 5 at open and the button
        // waits on its layout enabled state.
        mBtnContinue.postDelayed(this, 1000)
    }

    // Countdown tick: updates the button each second and enables it when finished
    override fun run() {
        // Trace: ticks show 4, 3, 2, 1, then 0 after five seconds; the 0 label is set and
        // immediately replaced by continue_check.
        mRecLen--
        mBtnContinue.text = String.format(mContext.resources.getString(R.string.continue_check_count_down), mRecLen)
        if (mRecLen > 0) {
            mBtnContinue.postDelayed(this, 1000)
        } else {
            mBtnContinue.isEnabled = true
            mBtnContinue.setText(R.string.continue_check)
        }
    }

    override fun setListener() {
        super.setListener()
        val listenerList = intArrayOf(R.id.btn_continue, R.id.btn_clean_now)
        for (id in listenerList) {
            findViewById<View>(id).setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        SoundPoolUtil.getInstance(mContext).play(3)
        when (v?.id) {
            R.id.btn_clean_now -> {
                if (mListener != null) mListener!!.onPrivacyDataCleanNow()
            }
            R.id.btn_continue -> {
                if (mListener != null) mListener!!.onPrivacyDataContinue()
                dismiss()
            }
            else -> {
            }
        }
    }

    fun setOnPrivacyDataCleanListener(listener: OnPrivacyDataCleanListener) {
        this.mListener = listener
    }

    override fun getLayoutResID(): Int {
        return R.layout.privacy_data_clean_dialog
    }

    override fun initEffectsType(): EffectsType? {
        return null
    }

    interface OnPrivacyDataCleanListener {
        fun onPrivacyDataCleanNow()
        fun onPrivacyDataContinue()
    }
}
