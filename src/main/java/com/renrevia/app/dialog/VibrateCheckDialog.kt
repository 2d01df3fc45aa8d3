/*
 * Asks the user whether the device is vibrating and reports the answer to an optional listener as
 * 0 for normal or 1 for abnormal. show() starts a looping vibration and dismiss() stops it, so the
 * buzzing lasts as long as the dialog is up. Either button reports its result and then dismisses
 * the dialog.
 */
package com.renrevia.app.dialog

import android.content.Context
import android.os.Vibrator
import android.view.View
import com.renrevia.app.R
import com.renrevia.app.util.SoundPoolUtil
import com.renrevia.common.dialog.BaseDialog
import com.renrevia.common.dialog.effects.EffectsType

class VibrateCheckDialog(context: Context) : BaseDialog(context), View.OnClickListener {
    private var mListener: OnVibrateCheckListener? = null
    private lateinit var mVibrator: Vibrator
    interface OnVibrateCheckListener {
        /**
         * 振动检测结果：0 正常，1 异常
         */
        fun onVibrateResult(result: Int)
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        mainView = findViewById(R.id.main)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setWindowAnimations(R.style.DialogSlideBottomAnimation)
        // show() uses this lateinit field, so initView must have run before show() reaches its
        // vibrate call, or the access throws.
        mVibrator =mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    override fun setListener() {
        super.setListener()
        intArrayOf(R.id.btn_abnormal, R.id.btn_normal).forEach {
            findViewById<View>(it).setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        SoundPoolUtil.getInstance(mContext).play(3)
        when (v?.id) {
            R.id.btn_normal -> {
                mListener?.onVibrateResult(0)
            }
            R.id.btn_abnormal -> {
                mListener?.onVibrateResult(1)
            }
        }
        // This runs for any click, and through the override below it also stops the vibration.
        dismiss()
    }

    override fun show() {
        super.show()
        // The pattern is in milliseconds and starts with an off time: wait 1000, buzz 500, pause
        // 1000, buzz 500. Repeat index 0 loops it from the start until cancel() in dismiss().
        mVibrator.vibrate(longArrayOf(1000, 500, 1000, 500), 0)
    }

    override fun dismiss() {
        super.dismiss()
        mVibrator.cancel()
    }

    fun setOnVibrateCheckListener(listener: OnVibrateCheckListener) {
        this.mListener = listener
    }


    override fun initEffectsType(): EffectsType? {
        return null
    }

    override fun getLayoutResID(): Int {
        return R.layout.vibrate_check_dialog
    }
}
