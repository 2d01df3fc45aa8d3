/*
 * Shows a bottom-sliding YearMonthDayPicker and passes its selected date string to the listener
 * when OK is pressed. Nothing is cached: the date is read from the picker at click time, and then
 * the dialog dismisses.
 */
package com.renrevia.app.dialog

import android.content.Context
import android.view.View
import com.renrevia.app.R
import com.renrevia.app.util.SoundPoolUtil
import com.renrevia.app.view.YearMonthDayPicker
import com.renrevia.common.dialog.BaseDialog
import com.renrevia.common.dialog.effects.EffectsType

class SelectBirthDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    private var mPvYear: YearMonthDayPicker? = null
    private var mListener: OnSelectBirthListener? = null

    override fun initView() {
        this.mainView = findViewById(R.id.main)
        this.window?.setWindowAnimations(R.style.DialogSlideBottomAnimation)

        this.mPvYear = findViewById(R.id.select_year_pv)
    }

    override fun setListener() {
        super.setListener()
        findViewById<View>(R.id.btn_ok).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        SoundPoolUtil.getInstance(this.mContext).play(3)
        when (v?.id) {
            // If the picker view was not found, the listener receives null instead of a date.
            R.id.btn_ok -> this.mListener?.onSelectBirth(this.mPvYear?.getSelectDate())
        }
        // Dismiss follows every click routed to onClick, not only OK.
        this.dismiss()
    }

    override fun getLayoutResID(): Int = R.layout.select_birth_dialog

    override fun initEffectsType(): EffectsType? = null

    fun setOnSelectBirthListener(listener: OnSelectBirthListener) {
        this.mListener = listener
    }

    interface OnSelectBirthListener {
        fun onSelectBirth(date: String?)
    }
}
