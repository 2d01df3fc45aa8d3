/*
 * First screen of a sensitivity check: the start button opens SensitivityCheck2Activity without
 * finishing this one. It listens on the default EventBus from onCreate to onDestroy, so a
 * CheckCompleteEvent posted later in the flow closes it. Leaving by back press instead posts
 * CheckEvent(1) for other subscribers.
 */
package com.renrevia.app.activity

import android.os.Bundle
import android.view.View
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivitySensitivityCheck1Binding
import com.renrevia.app.model.CheckCompleteEvent
import com.renrevia.app.model.CheckEvent
import com.renrevia.app.model.MParam
import com.renrevia.common.util.statusbar.StatusBarCompat
import de.greenrobot.event.EventBus

class SensitivityCheck1Activity : DataLoadActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySensitivityCheck1Binding

    override fun getLayoutView(): View {
        binding = ActivitySensitivityCheck1Binding.inflate(layoutInflater)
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
        listOf(binding.btnStartCheck).forEach { it.setOnClickListener(this) }
    }

    override fun onClick(p0: View?) {
        clickSound()
        when (p0?.id) {
            R.id.btn_start_check -> {
                switchActivity(SensitivityCheck2Activity::class.java, null)
            }
        }
    }

    override fun initParams(param: MParam) {
        param.api
    }

    override fun disposeResult(api: API, response: String?) {
        if (response == null) {
            showToast(R.string.request_failed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * greenrobot EventBus delivers to methods named onEventMainThread on the UI thread, so finish
     * runs there.
     */
    fun onEventMainThread(event: CheckCompleteEvent) {
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Posted only on back press, not when a CheckCompleteEvent closes the screen.
        EventBus.getDefault().post(CheckEvent(1))
    }

}
