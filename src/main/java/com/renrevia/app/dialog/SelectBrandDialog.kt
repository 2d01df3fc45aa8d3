/*
 * Shows a bottom-sliding BrandPickerView filled with Brand items and reports the index the user
 * chose. The picker's select callback writes into mSelectPos, and onClick passes that value to the
 * listener on OK. The listener gets only an index, not the Brand, so the index has meaning only
 * against the same list given to setData.
 */
package com.renrevia.app.dialog

import android.content.Context
import android.view.View
import com.renrevia.app.R
import com.renrevia.app.model.Brand
import com.renrevia.app.util.SoundPoolUtil
import com.renrevia.app.view.BrandPickerView
import com.renrevia.common.dialog.BaseDialog
import com.renrevia.common.dialog.effects.EffectsType

class SelectBrandDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    private var mPvBrand: BrandPickerView? = null
    /**
     * Stays 0 until the picker calls back, so an untouched picker reports the first item.
     */
    private var mSelectPos: Int = 0
    private var mListener: OnSelectBrandListener? = null

    override fun initView() {
        this.mainView = findViewById(R.id.main)
        this.window?.setWindowAnimations(R.style.DialogSlideBottomAnimation)

        this.mPvBrand = findViewById(R.id.select_brand_pv)
    }

    override fun setListener() {
        super.setListener()
        findViewById<View>(R.id.btn_ok).setOnClickListener(this)
        this.mPvBrand?.setOnSelectListener { pos -> this.mSelectPos = pos }
    }

    override fun onClick(v: View?) {
        SoundPoolUtil.getInstance(this.mContext).play(3)
        when (v?.id) {
            R.id.btn_ok -> {
                this.mListener?.onSelectBrand(this.mSelectPos)
            }
        }
        this.dismiss()
    }

    override fun getLayoutResID(): Int = R.layout.select_brand_dialog

    override fun initEffectsType(): EffectsType? = null

    fun setData(data: List<Brand>) {
        // Has no effect if the picker view was not found in initView.
        this.mPvBrand?.setData(data)
    }

    fun setOnSelectBrandListener(listener: OnSelectBrandListener) {
        this.mListener = listener
    }

    interface OnSelectBrandListener {
        fun onSelectBrand(position: Int)
    }
}
