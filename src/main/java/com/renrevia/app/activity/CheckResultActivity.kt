/*
 * Shows the result of a device check for one order. It reads an order id from the launching
 * intent, requests that order's details, and fills the screen with a QR code, the device photo and
 * name, this phone's RAM, ROM and OS, and a list of test report entries. init must run
 * loadExtraData before initView, because the request started in initView sends mOrderId through
 * initParams. disposeResult parses the reply and passes it to setDetail, the only place the
 * content area is made visible.
 */
package com.renrevia.app.activity

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.adapter.CheckInfoAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityCheckResultBinding
import com.renrevia.app.model.MParam
import com.renrevia.app.model.OrderDetail
import com.renrevia.app.model.TestReport
import com.renrevia.app.result.ResultOrderDetail
import com.renrevia.app.util.DeviceUtil
import com.renrevia.common.util.statusbar.StatusBarCompat

class CheckResultActivity : DataLoadActivity(), View.OnClickListener {
    private lateinit var binding: ActivityCheckResultBinding
    /**
     * Stays empty when the intent has no extras or no "order_id", and is then sent to the server
     * as is.
     */
    private var mOrderId = ""
    /**
     * Shared with the adapter by reference, so setDetail updates the list in place instead of
     * replacing it.
     */
    private val mCheckInfoList = ArrayList<TestReport>()
    private lateinit var mCheckInfoAdapter: CheckInfoAdapter

    override fun getLayoutView(): View {
        binding = ActivityCheckResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        loadExtraData()
        initView()
        setListener()
    }

    private fun loadExtraData() {
        val bundle = intent.extras
        if (bundle != null) {
            mOrderId = bundle.getString("order_id", "")
        }
    }

    private fun initView() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)

        mCheckInfoAdapter = CheckInfoAdapter(this, mCheckInfoList, 2)
        binding.rvCheckInfo.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mCheckInfoAdapter
        }
        // Parameters for this request are added in initParams, and the reply comes back through
        // disposeResult.
        loadData(API.REC_ORDER_DETAILS, true)
    }

    private fun setListener() {
        binding.run {
            arrayOf(btnBack, btnReCheck, btnViewOrder).forEach {
                it.setOnClickListener(this@CheckResultActivity)
            }
        }
    }

    override fun onClick(v: View?) {
        clickSound()
        when (v?.id) {
            R.id.btn_back -> finish()
            // Forwards the original extras, so the new check screen gets the same order_id; this
            // screen then finishes.
            R.id.btn_re_check -> switchActivityAndFinish(SmartCheckActivity::class.java, intent.extras)
            R.id.btn_view_order -> {
                val bundle = Bundle()
                bundle.putString("order_id", mOrderId)
                switchActivityAndFinish(OrderDetailActivity::class.java, bundle)
            }
        }
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            API.REC_ORDER_DETAILS -> {
                // The session comes from AppState.mUser, and the order id is whatever
                // loadExtraData found, possibly empty.
                param.addParam("session3rd", AppState.mUser.session3rd)
                param.addParam("order_id", mOrderId)
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // A null response counts as a failed request: only a toast is shown and the screen is left
        // unchanged.
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }
        when (api) {
            API.REC_ORDER_DETAILS -> {
                val resultOrderDetail = fromJson(response, ResultOrderDetail::class.java)
                // If parsing yields null, nothing on screen changes and no message is shown.
                if (resultOrderDetail != null) {
                    setDetail(resultOrderDetail.data)
                }
            }
            else -> {}
        }
    }

    private fun setDetail(detail : OrderDetail?) {
        if (detail != null) {
            Glide.with(binding.imgQr)
                .load(detail.qrCode)
                .placeholder(R.mipmap.img_photo_default_sq_gray_bg)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide; the loading indicator
                        // is hidden only on success.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Hide the loading indicator once the QR code is shown
                        binding.indicator.visibility = View.GONE
                        return false
                    }

                })
                .into(binding.imgQr)

            // The photo, name and specs are filled only when the order has a model. RAM, ROM and
            // OS describe the phone running the app, not the order.
            detail.model?.let { model ->
                Glide.with(binding.imgPhoto)
                    .load(model.image)
                    .placeholder(R.mipmap.img_photo_default_sq_gray_bg)
                    .into(binding.imgPhoto)

                binding.tvName.text = model.name.toString()
                binding.tvRam.text = DeviceUtil.totalMemory(this)
                binding.tvRom.text = DeviceUtil.getTotalRom()
                binding.tvOs.text = "Android " + Build.VERSION.RELEASE
            }
            // Appends to whatever the list already holds; nothing clears it first, so each call
            // adds its entries again.
            mCheckInfoList.addAll(detail.testReport)
            mCheckInfoAdapter.notifyDataSetChanged()
            // Content appears only after a non-null detail has been applied.
            binding.llContent.visibility = View.VISIBLE
        }
    }
}
