/*
 * Presents a non-cancelable bottom dialog that lists check options in a RecyclerView and reports
 * which one the user picked. setData builds a ScreenDisplayCheckAdapter from the option's sub
 * list. When Next is pressed, onClick reads the adapter's mSelectedPos, passes it to the listener
 * and dismisses. The selection is held only by the adapter, never by the dialog.
 */
package com.renrevia.app.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrevia.app.R
import com.renrevia.app.adapter.ScreenDisplayCheckAdapter
import com.renrevia.app.model.CheckOption
import com.renrevia.app.util.SoundPoolUtil
import com.renrevia.common.dialog.BaseDialog
import com.renrevia.common.dialog.effects.EffectsType

class ScreenDisplayCheckDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    /**
     * This is lateinit and setData reads it, so initView must have run before setData, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mRvOption: RecyclerView
    private var mCheckAdapter: ScreenDisplayCheckAdapter? = null
    private var mListener: OnScreenDisplayCheckListener? = null

    override fun initView() {
        this.mainView = findViewById(R.id.main)
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        window?.setWindowAnimations(R.style.DialogSlideBottomAnimation)

        this.mRvOption = findViewById(R.id.rv_option)
        this.mRvOption.layoutManager = LinearLayoutManager(this.mContext)
    }

    override fun setListener() {
        super.setListener()
        findViewById<View>(R.id.btn_next).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        SoundPoolUtil.getInstance(this.mContext).play(3)
        when (v?.id) {
            R.id.btn_next -> {
                this.mCheckAdapter?.let {
                    // A value of -1 means nothing is selected; Next is then ignored and the dialog
                    // stays open, as it also does when setData never built an adapter.
                    if (it.mSelectedPos != -1) {
                        this.mListener?.onScreenDisplayCheckNext(it.mSelectedPos)
                        this.dismiss()
                    }
                }
            }
        }
    }

    override fun getLayoutResID(): Int = R.layout.screen_display_check_dialog

    override fun initEffectsType(): EffectsType? = null

    fun setData(checkOption: CheckOption?) {
        // A null option leaves any earlier adapter in place.
        checkOption?.let {
            this.mCheckAdapter = ScreenDisplayCheckAdapter(this.mContext, it.sub)
            this.mRvOption.adapter = this.mCheckAdapter
        }
    }

    fun setOnScreenDisplayCheckListener(listener: OnScreenDisplayCheckListener) {
        this.mListener = listener
    }

    interface OnScreenDisplayCheckListener {
        fun onScreenDisplayCheckNext(position: Int)
    }
}
