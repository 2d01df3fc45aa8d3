/*
 * Shows a bottom-sliding list of strings in a CityPickerView and reports the chosen index as a
 * bank selection. The picker's select callback keeps mSelectPos current, and pressing OK hands
 * that index to the listener. Unlike the check dialogs, this one does not turn off cancelling
 * itself.
 */
package com.renrevia.app.dialog

import android.content.Context
import android.view.View
import com.renrevia.app.R
import com.renrevia.app.util.SoundPoolUtil
import com.renrevia.app.view.CityPickerView
import com.renrevia.common.dialog.BaseDialog
import com.renrevia.common.dialog.effects.EffectsType

class SelectBankDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    private var mPvCity: CityPickerView? = null
    /**
     * Starts at 0, so OK reports index 0 if the picker never called back.
     */
    private var mSelectPos: Int = 0
    private var mListener: OnSelectBankListener? = null

    override fun initView() {
        this.mainView = findViewById(R.id.main)
        this.window?.setWindowAnimations(R.style.DialogSlideBottomAnimation)

        this.mPvCity = findViewById(R.id.select_city_pv)
    }

    override fun setListener() {
        super.setListener()
        findViewById<View>(R.id.btn_ok).setOnClickListener(this)
        this.mPvCity?.setOnSelectListener { pos -> this.mSelectPos = pos }
    }

    override fun onClick(v: View?) {
        SoundPoolUtil.getInstance(this.mContext).play(3)
        when (v?.id) {
            R.id.btn_ok -> {
                this.mListener?.onSelectBank(this.mSelectPos)
            }
        }
        // This runs after the when, so any click handled here closes the dialog, whether or not a
        // listener is set.
        this.dismiss()
    }

    override fun getLayoutResID(): Int = R.layout.select_bank_dialog

    override fun initEffectsType(): EffectsType? = null

    fun setData(data: List<String>) {
        this.mPvCity?.setData(data)
    }

    fun setOnSelectBankListener(listener: OnSelectBankListener) {
        this.mListener = listener
    }

    interface OnSelectBankListener {
        fun onSelectBank(position: Int)
    }
}
