/*
 * Opening step of a screen check. Its start button opens ScreenCheck2Activity and passes along the
 * extras this activity was started with. It listens on the default EventBus from onCreate to
 * onDestroy and finishes when a CheckCompleteEvent arrives. When the user backs out, it posts
 * CheckEvent(1).
 */
package com.renrevia.app.activity

import android.os.Bundle
import android.view.View
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityScreenCheck1Binding
import com.renrevia.app.model.CheckCompleteEvent
import com.renrevia.app.model.CheckEvent
import com.renrevia.app.model.MParam
import com.renrevia.common.util.statusbar.StatusBarCompat
import de.greenrobot.event.EventBus

class ScreenCheck1Activity : DataLoadActivity(), View.OnClickListener {
    private lateinit var binding: ActivityScreenCheck1Binding


    override fun getLayoutView(): View {
        binding = ActivityScreenCheck1Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
    }

    private fun setListener() {
        arrayOf(
            binding.btnStartCheck
        ).forEach { it.setOnClickListener(this) }
    }

    override fun onClick(p0: View?) {
        clickSound()
        when (p0?.id) {
            R.id.btn_start_check -> switchActivity(ScreenCheck2Activity::class.java, intent.extras)
        }
    }


    override fun initParams(param: MParam) {
        when (param.api) {

            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }
        when (api) {


            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with the unregister in onDestroy, so the bus keeps no
        // reference to a destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * By EventBus's onEventMainThread naming rule, this runs on the main thread, whichever thread
     * posted the event.
     */
    fun onEventMainThread(event: CheckCompleteEvent) {
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This is posted after the base back handling, so it goes out only when leaving by back. A
        // finish triggered by CheckCompleteEvent does not post it.
        EventBus.getDefault().post(CheckEvent(1))
    }
}
