/*
 * Lets the user choose between the client and business login screens while showing a banner filled
 * from the BLOCK_FOCUS_C request. initParams builds that request with type 1, and disposeResult
 * parses the reply as ResultBanner, setting the banner adapter only on success. The activity stays
 * registered on the default EventBus for its whole life, so a LoginSuccessEvent posted by a login
 * screen closes it.
 */
package com.renrevia.app.activity

import android.os.Bundle
import android.view.View
import com.renrevia.app.R
import com.renrevia.app.adapter.BannerImgAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityLoginBinding
import com.renrevia.app.model.LoginSuccessEvent
import com.renrevia.app.model.MParam
import com.renrevia.app.result.ResultBanner
import com.renrevia.common.util.statusbar.StatusBarCompat
import com.youth.banner.indicator.RectangleIndicator
import de.greenrobot.event.EventBus

class LoginActivity : DataLoadActivity(), View.OnClickListener {

    private lateinit var binding: ActivityLoginBinding

    override fun getLayoutView(): View {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)

        binding.banner.apply {
            setIndicator(RectangleIndicator(context))
            setOnBannerListener { data, position -> }
        }
        loadData(API.BLOCK_FOCUS_C, false)
    }

    private fun setListener() {
        arrayOf(binding.btnUserLogin, binding.btnCoopLogin).forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(p0: View?) {
        clickSound()

        when (p0?.id) {
            R.id.btn_user_login -> {
                // switchActivity keeps this screen on the stack, and the login event closes it
                // later rather than this click.
                switchActivity(LoginClientActivity::class.java, null)
            }
            R.id.btn_coop_login -> {
                switchActivity(LoginBusinessActivity::class.java, null)
            }
        }
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            API.BLOCK_FOCUS_C -> {
                param.addParam("type", 1)
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }

        when (api) {
            API.BLOCK_FOCUS_C -> {
                val resultBanner = fromJson(response, ResultBanner::class.java)
                // A reply that fails to parse or reports failure leaves the banner without an
                // adapter and shows no message.
                if (resultBanner != null && resultBanner.isSuccess) {
                    binding.banner.setAdapter(BannerImgAdapter(resultBanner.data))
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls this on the main thread because of its onEventMainThread name. Registering in
     * onCreate and unregistering in onDestroy limit delivery to the activity's lifetime.
     */
    fun onEventMainThread(event: LoginSuccessEvent) {
        finish()
    }

}
