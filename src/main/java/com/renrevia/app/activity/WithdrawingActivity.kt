/*
 * Screen reached after a successful withdrawal request. It loads no data and only offers going
 * back, or opening BillActivity through switchActivityAndFinish.
 */
package com.renrevia.app.activity

import android.view.View
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityWithdrawingBinding
import com.renrevia.app.model.MParam
import com.renrevia.common.util.statusbar.StatusBarCompat

class WithdrawingActivity : DataLoadActivity(), View.OnClickListener {

    private lateinit var binding: ActivityWithdrawingBinding

    override fun getLayoutView(): View {
        binding = ActivityWithdrawingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)
    }

    private fun setListener() {
        listOf(
            binding.btnBack,
            binding.btnCommissionDetail
        ).forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(p0: View?) {
        clickSound()
        when (p0?.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.btn_commission_detail -> {
                switchActivityAndFinish(BillActivity::class.java, null)
            }
        }
    }

    /**
     * No API is requested from this screen, so no parameters are added.
     */
    override fun initParams(param: MParam) {
        when (param.api) {
            else -> {}
        }
    }

    /**
     * Only the null-response toast applies here; every non-null response is ignored.
     */
    override fun disposeResult(api: API, response: String?) {
        response ?: let {
            showToast(R.string.request_failed)
            return
        }

        when (api) {
            else -> {}
        }
    }

}
