/*
 * Collects a logistics number, either typed in or filled in after a scan. The text watcher enables
 * OK only while the field is non-empty. The scan button leaves the dialog open so the caller can
 * push the result in through setLogisticsNo. OK hands the raw text to the listener and then closes
 * the dialog. Unlike a non-cancellable dialog, back and outside touches keep their default
 * behaviour here.
 */
package com.renrevia.app.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.renrevia.app.R
import com.renrevia.app.util.SoundPoolUtil
import com.renrevia.common.dialog.BaseDialog
import com.renrevia.common.dialog.effects.EffectsType

class FillLogisticsDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    private lateinit var mBtnOk: Button
    private lateinit var mEtLogisticsNo: EditText
    private var mListener: OnFillLogisticsListener? = null

    override fun initView() {
        mainView = findViewById(R.id.main)
        window?.setWindowAnimations(R.style.DialogSlideBottomAnimation)
        mEtLogisticsNo = findViewById(R.id.et_logistics_no)
        // The watcher reads mBtnOk, which is assigned only below; this works because the callback
        // fires on a later edit, not during addTextChangedListener.
        mEtLogisticsNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // TextUtils.isEmpty treats whitespace as content, so a lone space enables OK;
                // until the first edit, the button keeps its state from the layout.
                mBtnOk.isEnabled = !TextUtils.isEmpty(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBtnOk = findViewById(R.id.btn_ok)
    }

    override fun setListener() {
        super.setListener()
        val listenerList = intArrayOf(R.id.btn_scan_logistics, R.id.btn_ok)
        for (id in listenerList) {
            findViewById<View>(id).setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        SoundPoolUtil.getInstance(mContext).play(3)
        when (v?.id) {
            R.id.btn_scan_logistics -> {
                // The dialog is not dismissed here, so setLogisticsNo can later fill the same
                // field with the scanned number.
                if (mListener != null) mListener!!.onScanLogistics()
            }
            R.id.btn_ok -> {
                // The text is passed untrimmed, so surrounding spaces reach the listener.
                if (mListener != null) mListener!!.onFillLogistics(mEtLogisticsNo.text.toString())
                dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * Setting the text fires the watcher, so a non-empty value also enables OK. initView must run
     * first, or the lateinit field throws.
     */
    fun setLogisticsNo(txt: String) {
        mEtLogisticsNo.setText(txt)
    }

    fun setOnFillLogisticsListener(listener: OnFillLogisticsListener) {
        this.mListener = listener
    }


    override fun getLayoutResID(): Int {
        return R.layout.fill_logistics_dialog
    }

    override fun initEffectsType(): EffectsType? {
        return null
    }

    interface OnFillLogisticsListener {
        fun onScanLogistics()
        fun onFillLogistics(logisticsNo: String)
    }
}
