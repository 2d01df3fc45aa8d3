/*
 * Runs a two-step volume-key test: the user must press volume up, then volume down, and each step
 * has its own countdown from 8. An optional listener gets 0 when both presses arrive in that
 * order, or 1 when either countdown runs out. Each countdown is a chain of one-second postDelayed
 * ticks on the hint view. mUpNormal marks which step is active, and mRecLen is the seconds counter
 * that both chains share. Back and outside touches cannot close the dialog.
 */
package com.renrevia.app.dialog

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.renrevia.app.R
import com.renrevia.app.util.SoundPoolUtil
import com.renrevia.common.dialog.BaseDialog
import com.renrevia.common.dialog.effects.EffectsType

class VolumeCheckDialog(context: Context) : BaseDialog(context), View.OnClickListener{

    private var mListener: OnVolumeCheckListener? = null
    private lateinit var mTvTitle: TextView
    private lateinit var mTvHint: TextView
    /**
     * This is false while the dialog waits for volume up and true once volume up is seen. It stops
     * the up chain and lets volume down count.
     */
    var mUpNormal = false
    /**
     * This is the number shown in the hint, and each step resets it to 8.
     */
    private var mRecLen = 8
    interface OnVolumeCheckListener {
        /**
         * 音量键检测结果：0 正常，1 异常
         */
        fun onVolumeResult(result: Int)
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        mainView = findViewById(R.id.main)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setWindowAnimations(R.style.DialogSlideBottomAnimation)
        mTvTitle = findViewById(R.id.tv_title)
        mTvHint = findViewById(R.id.tv_hint)
        mRecLen = 8
        mTvHint.text  = String.format(mContext.getString(R.string.press_volume_hint), mRecLen)
        mTvHint.postDelayed({ upCountDown()}, 1000)
    }

    /**
     * 等待音量上键的倒计时，超时判定为异常
     */
    private fun upCountDown() {
        // Posted ticks still run after dismissal; this guard ends the chain once the dialog is
        // gone, or once volume up has started the volume-down countdown.
        if (!isShowing || mUpNormal) return
        mRecLen--
        mTvHint.text = String.format(mContext.getString(R.string.press_volume_hint), mRecLen)
        // Starting from 8, the ticks show 7 down to 0. The ninth tick, about 9 s into the step,
        // takes it to -1 and reports a failure.
        if (mRecLen < 0) {
            mListener?.onVolumeResult(1)
            dismiss()
        } else if (!mUpNormal) {
            mTvHint.postDelayed({ upCountDown()}, 1000)
        }
    }


    /**
     * 等待音量下键的倒计时，超时判定为异常
     */
    private fun downCountDown() {
        // mUpNormal never goes back to false, so only dismissal or a timeout ends this chain.
        if (!isShowing) return
        mRecLen--
        mTvHint.text = String.format(mContext.getString(R.string.press_volume_hint), mRecLen)
        if (mRecLen < 0) {
            mListener?.onVolumeResult(1)
            dismiss()
        } else {
            mTvHint.postDelayed({ downCountDown() }, 1000)
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Only the first volume-up press (not a repeat) starts the volume-down countdown.
            KeyEvent.KEYCODE_VOLUME_UP -> if (!mUpNormal) setDownHint()
            // A volume-down press before volume up is ignored, and the up countdown keeps running.
            KeyEvent.KEYCODE_VOLUME_DOWN -> if (mUpNormal) {
                mListener?.onVolumeResult(0)
                dismiss()
            }
            else -> {
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    fun setDownHint() {
        // This is set before mRecLen is reset, so the up tick that is still queued returns at its
        // guard instead of decrementing the new count.
        mUpNormal = true
        mTvTitle.setText(R.string.press_volume_down)
        mRecLen = 8
        mTvHint.text  = String.format(mContext.getString(R.string.press_volume_hint), mRecLen)
        mTvHint.postDelayed({ downCountDown()}, 1000)
    }

    override fun setListener() {
        super.setListener()
    }

    override fun onClick(v: View?) {
        SoundPoolUtil.getInstance(mContext).play(3)
        when (v?.id) {

        }
    }


    fun setOnVolumeCheckListener(listener: OnVolumeCheckListener) {
        this.mListener = listener
    }

    override fun getLayoutResID(): Int {
        return R.layout.volume_check_dialog
    }

    override fun initEffectsType(): EffectsType? {
        return null
    }
}
