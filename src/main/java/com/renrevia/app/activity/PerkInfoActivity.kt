/*
 * Shows the details of one perk order and draws barcodes for its order number and subsidy number.
 * The order id comes from the launching intent in loadExtraData, and init must run that before
 * initView starts the RECORDER_PERK_INFO load. initParams adds the user session and that order id
 * to the request for that API. disposeResult parses the JSON reply into ResultPerkInfo and passes
 * its data to setPerkInfo, which fills every field and only then reveals the scroll view.
 */
package com.renrevia.app.activity

import android.view.View
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityPerkInfoBinding
import com.renrevia.app.model.MParam
import com.renrevia.app.model.PerkInfo
import com.renrevia.app.result.ResultPerkInfo
import com.renrevia.app.util.CodeUtils
import com.renrevia.common.util.statusbar.StatusBarCompat

class PerkInfoActivity : DataLoadActivity(), View.OnClickListener {
    private var mOrderId: String = ""

    private lateinit var binding: ActivityPerkInfoBinding

    override fun getLayoutView(): View {
        binding = ActivityPerkInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        this.loadExtraData()
        this.initView()
        this.setListener()
    }

    private fun loadExtraData() {
        intent.extras?.let {
            // A missing "order_id" extra, or no extras at all, leaves mOrderId blank, and the
            // request is still sent with it.
            mOrderId = it.getString("order_id", "")
        }
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)
        // Runs after loadExtraData in init, so mOrderId is already set when the request parameters
        // are built.
        loadData(API.RECORDER_PERK_INFO, true)
    }

    private fun setListener() {
        arrayOf<View>(binding.btnBack).forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(p0: View?) {
        clickSound()
        when (p0?.id) {
            R.id.btn_back -> {
                finish()
            }
        }
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            API.RECORDER_PERK_INFO -> {
                param.addParam("session3rd", AppState.mUser.session3rd)
                param.addParam("order_id", mOrderId)
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // A null response is treated as a failed request: a toast is shown and svContent is never
        // made visible.
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }

        when (api) {
            API.RECORDER_PERK_INFO -> {
                val res = fromJson(response, ResultPerkInfo::class.java)
                // If parsing yields null, nothing changes on screen.
                res?.let {
                    this.setPerkInfo(it.data)
                }
            }
            else -> {}
        }
    }

    private fun setPerkInfo(info: PerkInfo?) {
        // A null data object also leaves the content hidden.
        info?.let {
            // String templates render a null field as the text "null" rather than failing.
            binding.tvCompanyName.text = "${it.companyName}"
            binding.tvAddress.text = "${it.address}"
            binding.tvOrderNumber.text = "${it.orderNumber}"
            // The barcode encodes the same order number text shown above it, so a null number is
            // encoded as "null".
            binding.imgBarCode1.setImageBitmap(
                CodeUtils.createBarcode("${it.orderNumber}", 160, 37))
            binding.tvNewModel.text = "${it.newModel}"
            binding.tvNewImei.text = "${it.newImei}"
            binding.tvNewModelCount.text = "@${it.newModelCount}"
            binding.tvModelName.text = "${it.modelName}"
            binding.tvImei.text = "${it.imei}"
            binding.tvImodelCount.text = "@${it.imodelCount}"
            binding.tvTrecoveryPrice.text = "${it.trecoveryPrice}"
            binding.tvSubsidyNumber.text = "${it.subsidyNumber}"
            binding.imgBarCode2.setImageBitmap(
                CodeUtils.createBarcode("${it.subsidyNumber}", 160, 37))
            binding.tvSubsidy.text = "${it.subsidy}"
            binding.tvSubsidyCount.text = "@${it.subsidyCount}"
            binding.tvTotal.text = "${it.total}"

            // Revealed only after all fields and both barcodes are set, so partly filled content
            // is not shown.
            binding.svContent.visibility = View.VISIBLE
        }
    }
}
