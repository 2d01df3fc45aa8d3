/*
 * Minimal screen built on DataLoadActivity that inflates a view binding, lightens the status bar
 * and wires a back button; its request hooks have no API cases yet and only show a toast on
 * failure.
 */
package com.renrevia.app.activity

import android.view.View
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityDemoBinding
import com.renrevia.app.model.MParam
import com.renrevia.common.util.statusbar.StatusBarCompat

class DemoActivity : DataLoadActivity(), View.OnClickListener {

    private lateinit var binding: ActivityDemoBinding

    override fun getLayoutView(): View {
        // The lateinit binding is assigned here; reading it before this call would throw.
        binding = ActivityDemoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    /**
     * @description 视图初始化
     */
    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)
    }

    /**
     * @description 设置监听
     */
    private fun setListener() {
        // Any view added to this list gets this activity as its click listener.
        for (view in mutableListOf(binding.btnBack)) {
            view.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        clickSound()
        when (v?.id) {
            R.id.btn_back -> finish()
            else -> {
            }
        }
    }

    override fun initParams(param: MParam) {
        when (param.api) {

            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // A null response covers offline, failed and unreadable replies alike, so one failure
        // toast serves them all.
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }
        when (api) {

            else -> {}
        }
    }

}
