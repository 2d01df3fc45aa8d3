/*
 * Shows a bottom-sliding dialog that the user can't cancel by back press or outside touch, with a
 * single button that reports the proximity sensor as abnormal. The caller registers a listener
 * with setOnProximitySensorCheckListener. A click on that button plays a SoundPoolUtil sound,
 * notifies the listener if one is set, then dismisses.
 */
package com.renrevia.app.dialog

import android.content.Context
import android.view.View
import com.renrevia.app.R
import com.renrevia.app.util.SoundPoolUtil
import com.renrevia.common.dialog.BaseDialog
import com.renrevia.common.dialog.effects.EffectsType

class ProximitySensorCheckDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    private var mListener: OnProximitySensorCheckListener? = null

    override fun initView() {
        this.mainView = findViewById(R.id.main)
        // Both cancel paths are turned off, so the abnormal button is the only exit this class
        // itself offers.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        window?.setWindowAnimations(R.style.DialogSlideBottomAnimation)
    }

    override fun setListener() {
        super.setListener()
        findViewById<View>(R.id.btn_abnormal).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        SoundPoolUtil.getInstance(this.mContext).play(3)
        when (v?.id) {
            R.id.btn_abnormal -> {
                this.mListener?.onProximitySensorAbnormal()
                this.dismiss()
            }
        }
    }

    override fun getLayoutResID(): Int = R.layout.proximity_sensor_check_dialog

    override fun initEffectsType(): EffectsType? = null

    fun setOnProximitySensorCheckListener(listener: OnProximitySensorCheckListener) {
        this.mListener = listener
    }

    interface OnProximitySensorCheckListener {
        fun onProximitySensorAbnormal()
    }
}
