/*
 * Builds the client home screen: a banner and a self-test card for the model the server matches to
 * this device. initView sizes the banner and sends two requests, one for the banner and one for
 * model info. disposeResult handles each response by API, and neither handler starts another
 * request. The matched model is kept in mModel for the start-check button. That button sends users
 * who are not logged in to the login screen and sends logged-in users to the smart check for that
 * model.
 */
package com.renrevia.app.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.erelife.app.R
import com.renrevia.app.AppState
import com.renrevia.app.activity.LoginActivity
import com.renrevia.app.activity.SmartCheckActivity
import com.renrevia.app.adapter.BannerImgAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.FragmentIndexClientBinding
import com.renrevia.app.model.MParam
import com.renrevia.app.model.Model
import com.renrevia.app.result.ResultBanner
import com.renrevia.app.result.ResultModelInfo
import com.renrevia.app.util.DeviceUtil
import com.youth.banner.indicator.RectangleIndicator

class IndexClientFragment : DataLoadFragment(), View.OnClickListener {
    private val binding get() = _binding!!
    private var _binding: FragmentIndexClientBinding? = null
    /**
     * Set only when a model-info response carries data; while it is null, the start-check button
     * does nothing for logged-in users.
     */
    private var mModel: Model? = null

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentIndexClientBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        val padding = resources.getDimensionPixelSize(R.dimen.x72)
        val banW = AppState.mDisplayWidth - padding
        // Keeps a 345:230 width-to-height ratio; for example a banW of 1008 px gives 1008 / 345.0
        // * 230 = 672.
        val banH = (banW / 345.0 * 230).toInt()
        binding.banner.layoutParams = LinearLayout.LayoutParams(banW, banH)
        binding.banner.setIndicator(RectangleIndicator(binding.banner.context))
        binding.banner.setOnBannerListener { _, _ ->
        }

        // Both requests are started here, one after the other, without waiting for a response.
        loadData(API.BLOCK_FOCUS_C, false)
        loadData(API.REC_MODEL_INFO, false)
    }

    private fun setListener() {
        arrayOf(binding.btnStartCheck).forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            com.renrevia.app.R.id.btn_start_check -> {
                if (!AppState.isLogin()) {
                    switchActivity(LoginActivity::class.java, null)
                } else if (null != mModel) {
                    val bun = Bundle()
                    bun.putString("model_id", mModel!!.id)
                    switchActivity(SmartCheckActivity::class.java, bun)
                }
            }
        }
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            API.BLOCK_FOCUS_C -> {
                // Banner requests from this screen ask for type 2, where the business screen asks
                // for type 3.
                param.addParam("type", 2)
            }
            API.REC_MODEL_INFO -> {
                // Describes the device to the server: Build.MODEL, the two DeviceUtil totals under
                // the keys tas and ram, a fixed identifier value and the country id from AppState.
                param.addParam("model_name", Build.MODEL)
                param.addParam("tas", DeviceUtil.getTotalRam())
                param.addParam("ram", DeviceUtil.getTotalRom())
                param.addParam("identifier", "name")
                param.addParam("c_id", AppState.mCountryId)
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // A null response shows a toast and returns without touching the views.
        if (null == response) {
            showToast(com.renrevia.app.R.string.request_failed)
            return
        }
        when (api) {
            API.BLOCK_FOCUS_C -> {
                val rt = fromJson(response, ResultBanner::class.java)
                if (null != rt && rt.isSuccess) {
                    binding.banner.setAdapter(BannerImgAdapter(rt.data))
                }
            }
            API.REC_MODEL_INFO -> {
                val rt = fromJson(response, ResultModelInfo::class.java)
                // The self-test card stays hidden unless the response parses and has data; then it
                // shows the model's image with a placeholder while loading, its name and its max
                // price.
                if (null != rt && null != rt.data) {
                    mModel = rt.data
                    binding.llSelfTest.visibility = View.VISIBLE
                    Glide.with(binding.imgModelPhoto).load(mModel!!.image)
                        .placeholder(com.renrevia.app.R.mipmap.img_photo_default_sq_white_bg).into(binding.imgModelPhoto)
                    binding.tvModelName.text = mModel!!.name
                    binding.tvModelMaxPrice.text = mModel!!.maxPrice
                }
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding on destroy; binding must not be read after this point.
        _binding = null
    }
}
