/*
 * Runs a screen display check: the user swipes through five solid color pages in a banner, and
 * reaching the last page opens a bottom dialog asking how the screen looked. The check option
 * comes in as an intent extra and is passed to that dialog, whose chosen index picks a sub option.
 * Index 0 first goes through a confirmation dialog, while any other index completes at once.
 * Completing posts a CheckCompleteEvent and then a CheckEvent with the sub option id on EventBus,
 * and finishes the activity.
 */
package com.renrevia.app.activity

import android.view.Gravity
import android.view.View
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.adapter.ColorAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityScreenCheck2Binding
import com.renrevia.app.dialog.ConfirmScreenCheckDialog
import com.renrevia.app.dialog.ScreenDisplayCheckDialog
import com.renrevia.app.model.CheckCompleteEvent
import com.renrevia.app.model.CheckEvent
import com.renrevia.app.model.CheckOption
import com.renrevia.app.model.CheckSubOption
import com.renrevia.app.model.MParam
import com.renrevia.common.util.statusbar.StatusBarCompat
import com.youth.banner.listener.OnPageChangeListener
import de.greenrobot.event.EventBus

class ScreenCheck2Activity : DataLoadActivity(), View.OnClickListener {
    // view binding
    private lateinit var binding: ActivityScreenCheck2Binding

    // data
    private var mCheckOption: CheckOption? = null
    /**
     * Set by the display dialog's callback and read later by the confirmation dialog, so it
     * carries the chosen sub option between the two dialogs.
     */
    private var mCheckSubOption: CheckSubOption? = null
    // dialog
    private var mScreenDisplayCheckDialog: ScreenDisplayCheckDialog? = null
    private var mConfirmScreenCheckDialog: ConfirmScreenCheckDialog? = null

    override fun getLayoutView(): View {
        binding = ActivityScreenCheck2Binding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Extras are loaded first so mCheckOption is set before any dialog is built from it.
     */
    override fun init() {
        loadExtraData()
        initView()
        setListener()
    }

    private fun loadExtraData() {
        intent.extras?.let {
            // If the extra is missing, mCheckOption stays null and the display dialog's next
            // callback does nothing.
            mCheckOption = it.getParcelable("check_option")
        }
    }

    private fun initView() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
        // List order is page order; with five entries the last index is 4, which is the value
        // onPageSelected checks, so changing the count means changing that check too.
        val colors = mutableListOf(
            R.color.screen_check_1, R.color.screen_check_2, R.color.screen_check_3,
            R.color.screen_check_4, R.color.screen_check_5
        )
        binding.banner.setAdapter(ColorAdapter(colors))
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener{
            override fun onPageSelected(position: Int) {
                // the last color page opens the result dialog
                if (position == 4) {
                    showScreenDisplayCheckDialog()
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    private fun setListener() {
        val views = arrayListOf<View>()
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    private fun showScreenDisplayCheckDialog() {
        if (mScreenDisplayCheckDialog == null) {
            // Built only once, so setData receives mCheckOption as it was at first show, and later
            // shows reuse the same instance.
            mScreenDisplayCheckDialog = ScreenDisplayCheckDialog(this).apply {
                setData(mCheckOption)
                setOnScreenDisplayCheckListener(object : ScreenDisplayCheckDialog.OnScreenDisplayCheckListener{
                    override fun onScreenDisplayCheckNext(position: Int) {
                        mCheckOption?.let {
                            // Position indexes the sub list directly and must be within its range.
                            mCheckSubOption = it.sub[position]
                            // For example, position 0 asks for confirmation, while position 2
                            // stores sub[2], posts both events and finishes.
                            if (position == 0) {
                                showConfirmScreenCheckDialog()
                            } else {
                                mCheckSubOption?.let { subOption ->
                                    EventBus.getDefault().post(CheckCompleteEvent())
                                    EventBus.getDefault().post(CheckEvent(subOption.id))
                                    finish()
                                }
                            }
                        }
                    }
                })
                // Writing the attributes back is what applies the new width, so the dialog spans
                // the display width.
                window?.attributes?.apply {
                    width = AppState.mDisplayWidth
                    window?.attributes = this
                }
                window?.setGravity(Gravity.BOTTOM)
            }
        }
        mScreenDisplayCheckDialog?.show()
    }

    private fun showConfirmScreenCheckDialog() {
        if (mConfirmScreenCheckDialog == null) {
            mConfirmScreenCheckDialog = ConfirmScreenCheckDialog(this).apply {
                setOnConfirmScreenCheckListener(object : ConfirmScreenCheckDialog.OnConfirmScreenCheckListener{
                    // Relies on the sub option stored by the display dialog's callback; if it is
                    // null, no event is posted and the activity stays open.
                    override fun onConfirmScreenCheckOK() {
                        mCheckSubOption?.let {
                            EventBus.getDefault().post(CheckCompleteEvent())
                            EventBus.getDefault().post(CheckEvent(it.id))
                            finish()
                        }
                    }

                    // Reopens the same display dialog instance, so the user can pick another
                    // index, which overwrites mCheckSubOption.
                    override fun onConfirmScreenCheckReSelect() {
                        showScreenDisplayCheckDialog()
                    }
                })
                window?.attributes?.apply {
                    width = AppState.mDisplayWidth
                    window?.attributes = this
                }
            }
        }
        mConfirmScreenCheckDialog?.show()
    }

    override fun onClick(view: View?) {
        clickSound()
        when (view?.id) {

        }
    }

    override fun initParams(param: MParam) {
        when (param.getApi()) {

            else -> {}
        }
    }

    override fun disposeResult(api: API, resultJson: String?) {
        // A null result shows the request failed toast and stops before any api branch is reached.
        if (resultJson == null) {
            showToast(R.string.request_failed)
            return
        }
        when (api) {

            else -> {}
        }
    }
}
