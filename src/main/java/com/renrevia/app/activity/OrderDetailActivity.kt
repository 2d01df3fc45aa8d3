/*
 * Shows the details of one order, looked up by the order id passed in the launching intent, and
 * lets the user act on it. Every request goes through loadData, gets its parameters in initParams
 * and is handled in disposeResult. Because of this, cancel, confirm and delivery end in a fresh
 * detail load, and retest ends in a model lookup that hands off to SmartCheckActivity. Each detail
 * load stores the order in mOrderDetail, renders it in setOrderDetail and then chains a logistics
 * request whose result adjusts the logistics views. Labels, prices and buttons follow the order
 * status for type "C" users and the product's agentStatus for all others, and any OrderEvent from
 * EventBus triggers a reload.
 */
package com.renrevia.app.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.adapter.CheckInfoAdapter
import com.renrevia.app.adapter.ProductPhotoAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.constants.RequestCode
import com.renrevia.app.databinding.ActivityOrderDetailBinding
import com.renrevia.app.dialog.FillLogisticsDialog
import com.renrevia.app.model.MParam
import com.renrevia.app.model.OrderDetail
import com.renrevia.app.model.OrderEvent
import com.renrevia.app.model.TestReport
import com.renrevia.app.result.Result
import com.renrevia.app.result.ResultLogisticsList
import com.renrevia.app.result.ResultModelInfo
import com.renrevia.app.result.ResultOrderDetail
import com.renrevia.app.util.DeviceUtil
import com.renrevia.common.dialog.OnNewClickListener
import com.renrevia.common.util.NumberParser
import com.renrevia.common.util.statusbar.StatusBarCompat
import de.greenrobot.event.EventBus
import net.mikaelzero.mojito.ext.mojito
import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.impl.NumIndicator
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.loader.InstanceLoader

/**
 * Listens to its own buttons and to photo taps from ProductPhotoAdapter. The check info and check
 * report adapters exist only after an order with a product has been rendered.
 */
class OrderDetailActivity : DataLoadActivity(), View.OnClickListener, ProductPhotoAdapter.OnProductPhotoActionListener {

    private lateinit var binding: ActivityOrderDetailBinding

    /**
     * Last order parsed from REC_ORDER_DETAILS, null until the first response. The cancel and
     * take-photo buttons and the logistics handler read it.
     */
    private var mOrderDetail: OrderDetail? = null
    /**
     * Created on the first call to showFillLogisticsDialog and reused afterwards, so a scanned
     * number can be written back into the same dialog.
     */
    private var mFillLogisticsDialog: FillLogisticsDialog? = null

    /**
     * Expand state of the check info list, 0 collapsed and 1 expanded. Only btn_toggle flips it.
     */
    private var mToggle = 0
    /**
     * Same expand state for the check report list, flipped only by btn_toggle_report.
     */
    private var mToggleReport = 0

    private lateinit var mProductPhotoAdapter: ProductPhotoAdapter
    /**
     * Image URLs of the order. The grid adapter and the full-screen viewer both read this one
     * list, which setOrderDetail refills in place.
     */
    private val mProductPhotoList = ArrayList<String>()

    private lateinit var mCheckInfoAdapter: CheckInfoAdapter
    /**
     * Every check info entry of the loaded order, whether shown or not.
     */
    private var mCheckInfoList = ArrayList<TestReport>()
    /**
     * Entries on screen. This list object is handed to mCheckInfoAdapter, and the code only clears
     * and refills it, never reassigns it.
     */
    private var mInfoShowList = ArrayList<TestReport>()

    private lateinit var mCheckReportAdapter: CheckInfoAdapter
    /**
     * Every report property of the loaded order.
     */
    private var mCheckReportList = ArrayList<TestReport>()
    /**
     * Report entries on screen, handled the same way as mInfoShowList for mCheckReportAdapter.
     */
    private var mInfoShowReportList = ArrayList<TestReport>()

    /**
     * Order id from the launching intent, or empty when the extra is absent. It is sent with every
     * order request.
     */
    private var mOrderId = ""
    /**
     * Tracking number, taken from the scanner result or typed into the delivery dialog, and sent
     * by REC_ORDER_DELIVERY.
     */
    private var mExpressNum = ""

    override fun getLayoutView(): View {
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * loadExtraData must run before initView, because initView already starts the detail request
     * that sends mOrderId. setListener comes last since it needs mProductPhotoAdapter.
     */
    override fun init() {
        loadExtraData()
        initView()
        setListener()
    }

    private fun loadExtraData() {
        intent.extras?.let {
            mOrderId = it.getString("order_id", "")
        }
    }

    private fun initView() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#F6F6F6"), 0)
        StatusBarCompat.changeToLightStatusBar(this)
        // rvCheckInfo only gets a layout manager here. Its adapter waits for the first detail that
        // has a product.
        binding.rvCheckInfo.apply {
            layoutManager = LinearLayoutManager(context)
        }
        mProductPhotoAdapter = ProductPhotoAdapter(this, mProductPhotoList)
        binding.rvProductPhoto.apply {
            // Four photos per row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = mProductPhotoAdapter
        }
        // First detail load; its response is handled in disposeResult.
        loadData(API.REC_ORDER_DETAILS, true)
    }

    private fun setListener() {
        listOf(
            binding.btnBack,
            binding.btnToggle,
            binding.btnToggleReport,
            binding.btnReCheck,
            binding.btnCancel,
            binding.btnConfirm,
            binding.btnTakePhoto,
            binding.btnDelivery,
            binding.btnLogistics1,
            binding.btnLogistics2,
            binding.btnLogisticsDetail
        ).forEach { view ->
            view.setOnClickListener(this)
        }
        // mProductPhotoAdapter exists only after initView, which init calls first.
        mProductPhotoAdapter.setOnProductPhotoActionListener(this)
    }

    override fun onClick(v: View?) {
        // Every button click plays the click sound before its action runs, including clicks that
        // then return early.
        clickSound()
        when (v?.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.btn_toggle -> {
                // Without a product the detail has no check info adapter, so there is nothing to
                // toggle.
                if (!::mCheckInfoAdapter.isInitialized) return
                // Example: with 7 entries, expanding shows all 7 and collapsing shows entries 0 to
                // 3. With 4 or fewer entries, both states show everything.
                if (mToggle == 0) {
                    mToggle = 1
                    binding.btnToggle.setText(R.string.collapse)
                    mInfoShowList.clear()
                    mInfoShowList.addAll(mCheckInfoList)
                    mCheckInfoAdapter.notifyDataSetChanged()
                } else {
                    mToggle = 0
                    binding.btnToggle.setText(R.string.expand)
                    mInfoShowList.clear()
                    mInfoShowList.addAll(if (mCheckInfoList.size > 4) {
                        mCheckInfoList.subList(0, 4)
                    } else {
                        mCheckInfoList
                    })
                    mCheckInfoAdapter.notifyDataSetChanged()
                }
            }
            R.id.btn_toggle_report -> {
                // Same toggle for the check report list. Its adapter is likewise missing when the
                // order has no product.
                if (!::mCheckReportAdapter.isInitialized) return
                if (mToggleReport == 0) {
                    mToggleReport = 1
                    binding.btnToggleReport.setText(R.string.collapse)
                    mInfoShowReportList.clear()
                    mInfoShowReportList.addAll(mCheckReportList)
                    mCheckReportAdapter.notifyDataSetChanged()
                } else {
                    mToggleReport = 0
                    binding.btnToggleReport.setText(R.string.expand)
                    mInfoShowReportList.clear()
                    mInfoShowReportList.addAll(if (mCheckReportList.size > 4) {
                        mCheckReportList.subList(0, 4)
                    } else {
                        mCheckReportList
                    })
                    mCheckReportAdapter.notifyDataSetChanged()
                }
            }
            R.id.btn_re_check -> {
                // The retest is sent only on yes. On success it leads to REC_MODEL_INFO and then
                // to SmartCheckActivity.
                showNewAlertsDialog(R.string.order_retest_hint, R.string.no, R.string.yes, object : OnNewClickListener {
                    override fun onLeftClick() {

                    }

                    override fun onRightClick() {
                        loadData(API.REC_ORDER_RETEST, true)
                    }
                })
            }
            R.id.btn_cancel -> {
                // Both branches send the same cancel request and differ only in the hint. For "C"
                // users, status "1" picks the examine hint; for others, agentStatus "2" does.
                // Anything else, including an order not yet loaded, gets the confirm hint.
                if (AppState.mUser.userType == "C") {
                    showNewAlertsDialog(if (mOrderDetail?.status == "1") {
                        R.string.order_cancel_examine_hint
                    } else {
                        R.string.order_cancel_confirm_hint
                    }, R.string.no, R.string.yes, object : OnNewClickListener {
                        override fun onLeftClick() {

                        }

                        override fun onRightClick() {
                            loadData(API.REC_ORDER_CANCEL, true)
                        }
                    })
                } else {
                    showNewAlertsDialog(if (mOrderDetail?.product?.agentStatus == "2") {
                        R.string.order_cancel_examine_hint
                    } else {
                        R.string.order_cancel_confirm_hint
                    }, R.string.no, R.string.yes, object : OnNewClickListener {
                        override fun onLeftClick() {

                        }

                        override fun onRightClick() {
                            loadData(API.REC_ORDER_CANCEL, true)
                        }
                    })
                }
            }
            R.id.btn_confirm -> {
                showNewAlertsDialog(R.string.order_confirm_order_hint, R.string.no, R.string.yes, object : OnNewClickListener {
                    override fun onLeftClick() {

                    }

                    override fun onRightClick() {
                        loadData(API.REC_ORDER_CONFIRM, true)
                    }
                })
            }
            R.id.btn_take_photo -> {
                // Does nothing until a detail has loaded, because the id and number sent along
                // come from mOrderDetail rather than mOrderId.
                mOrderDetail?.let {
                    // Example: a non-"C" user whose product channel is "2" goes to
                    // QuoteScanActivity, while channel "1" or a missing product keeps
                    // QuoteActivity. "C" users always get QuoteScanActivity.
                    var toClass: Class<*> = QuoteActivity::class.java
                    if (AppState.mUser.userType == "C") {
                        toClass = QuoteScanActivity::class.java
                    } else {
                        if (it.product?.channel == "2") {
                            toClass = QuoteScanActivity::class.java
                        }
                    }
                    val bundle = Bundle()
                    bundle.putString("order_id", it.id)
                    bundle.putString("order_number", it.orderNumber)
                    switchActivity(toClass, bundle)
                }
            }
            R.id.btn_delivery -> {
                showFillLogisticsDialog()
            }
            R.id.btn_logistics_1, R.id.btn_logistics_2, R.id.btn_logistics_detail -> {
                // All three logistics buttons forward this screen's own extras, which carry
                // order_id.
                switchActivity(LogisticsActivity::class.java, intent.extras)
            }
        }
    }

    private fun showFillLogisticsDialog() {
        // The dialog is built on the first call only. Later calls show the same instance again
        // with whatever it last held.
        if (mFillLogisticsDialog == null) {
            mFillLogisticsDialog = FillLogisticsDialog(this).apply {
                setOnFillLogisticsListener(object : FillLogisticsDialog.OnFillLogisticsListener {
                    override fun onScanLogistics() {
                        // The scanned number comes back in onActivityResult under
                        // RequestCode.SCAN_LOGISTICS.
                        switchActivityForResult(ScanLogisticsActivity::class.java, RequestCode.SCAN_LOGISTICS, null)
                    }

                    override fun onFillLogistics(logisticsNo: String) {
                        // Stored before the request because initParams reads mExpressNum when it
                        // builds REC_ORDER_DELIVERY.
                        mExpressNum = logisticsNo
                        loadData(API.REC_ORDER_DELIVERY, true)
                    }
                })
                // Full-width dialog anchored to the bottom of the screen
                val attributes = window?.attributes
                attributes?.width = AppState.mDisplayWidth
                window?.attributes = attributes
                window?.setGravity(Gravity.BOTTOM)
            }
        }
        mFillLogisticsDialog?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan changes nothing. A result without data is ignored, and a missing
        // logistics_no extra becomes an empty string.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                RequestCode.SCAN_LOGISTICS -> {
                    data?.let {
                        mExpressNum = it.getStringExtra("logistics_no") ?: ""
                        // Nothing is sent here. The delivery request waits until the dialog calls
                        // onFillLogistics.
                        mFillLogisticsDialog?.setLogisticsNo(mExpressNum)
                    }
                }
            }
        }
    }

    override fun onProductPhotoClick(position: Int) {
        // Opens the full-screen viewer on the tapped photo, paging over all order photos with a
        // percent progress per image and a number indicator. R.id.img_photo is the view id handed
        // to the viewer for the items of rvProductPhoto.
        binding.rvProductPhoto.mojito(R.id.img_photo) {
            urls(mProductPhotoList)
            position(position)
            setProgressLoader(object : InstanceLoader<IProgress> {
                override fun providerInstance(): IProgress {
                    return DefaultPercentProgress()
                }
            })
            setIndicator(NumIndicator())
        }
    }

    override fun initParams(param: MParam) {
        // Adds the parameters that match param.api. All order requests send session3rd and
        // mOrderId, delivery also sends the tracking number, and model info sends device data
        // instead of order data.
        val api = param.api
        when (api) {
            API.REC_ORDER_DETAILS -> {
                param.apply {
                    addParam("session3rd", AppState.mUser.session3rd)
                    addParam("order_id", mOrderId)
                }
            }
            API.REC_ORDER_CANCEL, API.REC_ORDER_RETEST, API.REC_ORDER_CONFIRM -> {
                param.apply {
                    addParam("session3rd", AppState.mUser.session3rd)
                    addParam("order_id", mOrderId)
                }
            }
            API.REC_ORDER_DELIVERY -> {
                param.apply {
                    addParam("session3rd", AppState.mUser.session3rd)
                    addParam("order_id", mOrderId)
                    addParam("express_num", mExpressNum)
                }
            }
            API.RECORDER_LOGISTICS -> {
                param.apply {
                    addParam("session3rd", AppState.mUser.session3rd)
                    addParam("order_id", mOrderId)
                }
            }
            API.REC_MODEL_INFO -> {
                param.apply {
                    // Device model, two memory figures from DeviceUtil and the country id, with
                    // identifier fixed to "name".
                    addParam("model_name", Build.MODEL)
                    addParam("tas", DeviceUtil.getTotalRam())
                    addParam("ram", DeviceUtil.getTotalRom())
                    addParam("identifier", "name")
                    addParam("c_id", AppState.mCountryId)
                }
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // A null response shows a failure toast and stops. In the branches below, a body for which
        // fromJson returns null is dropped without any message.
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }
        when (api) {
            API.REC_ORDER_DETAILS -> {
                val resultOrderDetail = fromJson(response, ResultOrderDetail::class.java)
                resultOrderDetail?.run {
                    mOrderDetail = resultOrderDetail.data
                    // Logistics are requested after rendering because their response can hide the
                    // logistics buttons that setOrderDetail has just made visible.
                    setOrderDetail()
                    loadData(API.RECORDER_LOGISTICS, false)
                }
            }
            API.REC_ORDER_CANCEL, API.REC_ORDER_CONFIRM, API.REC_ORDER_DELIVERY -> {
                val result = fromJson(response, Result::class.java)
                result?.run {
                    if (result.isSuccess) {
                        // Cancel, confirm and delivery all reload the detail on success, so the
                        // new status redraws the screen. A failure only shows the server message.
                        loadData(API.REC_ORDER_DETAILS, true)
                    } else {
                        showToast(result.msg)
                    }
                }
            }
            API.REC_ORDER_RETEST -> {
                val result = fromJson(response, Result::class.java)
                result?.run {
                    if (result.isSuccess) {
                        // A successful retest looks up this device's model next; the detail is not
                        // reloaded.
                        loadData(API.REC_MODEL_INFO, true)
                    } else {
                        showToast(result.msg)
                    }
                }
            }
            API.RECORDER_LOGISTICS -> {
                val resultLogisticsList = fromJson(response, ResultLogisticsList::class.java)
                resultLogisticsList?.run {
                    // An empty logistics list hides both logistics buttons and the info panel,
                    // whatever setOrderDetail decided.
                    if (resultLogisticsList.data.isEmpty()) {
                        binding.btnLogistics1.visibility = View.GONE
                        binding.btnLogistics2.visibility = View.GONE
                        binding.llLogisticsInfo.visibility = View.GONE
                    } else {
                        mOrderDetail?.let {
                            // The panel shows only for agentStatus "6". When no detail is stored,
                            // its visibility is left unchanged.
                            binding.llLogisticsInfo.visibility = if (it.product?.agentStatus == "6") {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                        // The first entry of the list fills the status, time and remark lines.
                        resultLogisticsList.data[0]?.let {
                            binding.tvDeliveryStatus.text = it.title
                            binding.tvDeliveryTime.text = it.time
                            binding.tvDeliveryRemark.text = it.content
                        }
                        resultLogisticsList.info?.let {
                            binding.tvDeliveryAddress.text = it.address
                            // Contact line is the name and phone joined by a space.
                            binding.tvDeliveryContact.text = "${it.name} ${it.phone}"
                        }
                    }
                }
            }
            API.REC_MODEL_INFO -> {
                val resultModelInfo = fromJson(response, ResultModelInfo::class.java)
                resultModelInfo?.run {
                    // Hands the model id to SmartCheckActivity and closes this screen. A response
                    // without data leaves the user here with no message.
                    resultModelInfo.data?.let { model ->
                        val bundle = Bundle()
                        bundle.putString("model_id", model.id)
                        switchActivityAndFinish(SmartCheckActivity::class.java, bundle)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Draws mOrderDetail into the views and does nothing while it is null. The content container
     * becomes visible only at the end, after the first successful render.
     */
    private fun setOrderDetail() {
        mOrderDetail?.run {
            // QR block only for agentStatus "1".
            binding.llQr.visibility = if (product?.agentStatus == "1") View.VISIBLE else View.GONE
            model?.let { model ->
                Glide.with(binding.imgPhoto)
                    .load(model.image)
                    .placeholder(R.mipmap.img_photo_default_sq_gray_bg)
                    .into(binding.imgPhoto)
                binding.tvName.text = "${model.name}"
            }
            Glide.with(binding.imgQr)
                .load(qrCode)
                .placeholder(R.mipmap.img_photo_default_sq_gray_bg)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        binding.indicator.visibility = View.GONE
                        return false
                    }
                })
                .into(binding.imgQr)
            // The collapsed view (mToggle 0) shows at most 4 entries. A reload replaces the entries
            // of the last detail and keeps the expanded or collapsed state.
            mCheckInfoList.clear()
            mInfoShowList.clear()
            mCheckInfoList.addAll(testReport)
            mInfoShowList.addAll(if (mToggle == 0 && mCheckInfoList.size > 4) {
                mCheckInfoList.subList(0, 4)
            } else {
                mCheckInfoList
            })
            // An adapter and layout manager are attached anew on each render with a product.
            // Without a product, no adapter is created and btn_toggle returns early.
            product?.let { product ->
                mCheckInfoAdapter = CheckInfoAdapter(this@OrderDetailActivity, mInfoShowList, NumberParser.parseInt("${product.channel}", 2))
                binding.rvCheckInfo.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = mCheckInfoAdapter
                }
            }
            // Photos are hidden while status is "1".
            binding.llProductPhoto.visibility = if (status == "1") View.GONE else View.VISIBLE
            mProductPhotoList.clear()
            mProductPhotoList.addAll(hsImgList)
            mProductPhotoAdapter.notifyDataSetChanged()
            // A null or empty remark hides its row, so the "null" text the template below would
            // produce is never shown.
            binding.llRetrunRemark.visibility = if (TextUtils.isEmpty(retrunRemark)) View.GONE else View.VISIBLE
            binding.tvRetrunRemark.text = "${retrunRemark}"
            // Report section is hidden for status "1" or "2".
            binding.llCheckReport.visibility = if (status == "1" || status == "2") {
                View.GONE
            } else {
                View.VISIBLE
            }
            mCheckReportList.clear()
            mInfoShowReportList.clear()
            mCheckReportList.addAll(properties)
            // A collapsed report shows the first 4 properties, the same rule as for check info.
            mInfoShowReportList.addAll(if (mToggleReport == 0 && mCheckReportList.size > 4) {
                mCheckReportList.subList(0, 4)
            } else {
                mCheckReportList
            })
            product?.let { product ->
                mCheckReportAdapter = CheckInfoAdapter(this@OrderDetailActivity, mInfoShowReportList, NumberParser.parseInt("${product.channel}", 2))
                binding.rvCheckReport.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = mCheckReportAdapter
                }
            }
            binding.llRemark.visibility = if (TextUtils.isEmpty(hsRemarks)) View.GONE else View.VISIBLE
            binding.tvRemark.text = "${hsRemarks}"
            binding.tvOrderNo.text = "${orderNumber}"
            binding.tvCreateTime.text = "${createTime}"
            // For "C" users, labels, price and buttons follow status, and unknown values fall back
            // to the take-photo texts. This branch never sets the take-photo, delivery or
            // logistics buttons or the address block. The other branch never sets btnReCheck or
            // llRecyclePrice.
            if (AppState.mUser.userType == "C") {
                binding.tvStatus.setText(when (status) {
                    "1" -> {
                        R.string.to_take_photo
                    }
                    "2" -> {
                        R.string.to_examine
                    }
                    "3" -> {
                        R.string.to_confirm
                    }
                    "4" -> {
                        R.string.finished
                    }
                    "6" -> {
                        R.string.to_settle
                    }
                    else -> {
                        R.string.to_take_photo
                    }
                })
                binding.tvStatusHint.setText(when (status) {
                    "1" -> {
                        R.string.hint_to_take_photo
                    }
                    "2" -> {
                        R.string.hint_to_examine
                    }
                    "3" -> {
                        R.string.hint_to_confirm
                    }
                    "4" -> {
                        R.string.hint_finished
                    }
                    "6" -> {
                        R.string.received_and_wait_settle
                    }
                    else -> {
                        R.string.hint_to_take_photo
                    }
                })
                // Example: status "3" shows the price row with tRecoveryPrice. Status "1" or "2"
                // hides the row, though its text is still set to recoveryPrice.
                binding.llRecyclePrice.visibility = if (status == "1" || status == "2") {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.tvRecyclePrice.text = if (status == "1" || status == "2") {
                    recoveryPrice
                } else {
                    tRecoveryPrice
                }
                binding.btnReCheck.visibility = if (status == "1") View.VISIBLE else View.GONE
                // Cancel and confirm follow the isCancel and isConfirm flags of the detail, shown
                // only when equal to 1, rather than the status.
                binding.btnCancel.visibility = if (isCancel == 1) View.VISIBLE else View.GONE
                binding.btnConfirm.visibility = if (isConfirm == 1) View.VISIBLE else View.GONE
            } else {
                // For other users, agentStatus drives everything. Values without a case, such as
                // "1", "4" or a missing product, show the take-photo texts.
                binding.tvStatus.setText(when (product?.agentStatus) {
                    "2" -> {
                        R.string.to_take_photo
                    }
                    "3" -> {
                        R.string.to_examine
                    }
                    "5" -> {
                        R.string.to_delivery
                    }
                    "6" -> {
                        R.string.to_receive
                    }
                    "7" -> {
                        R.string.to_settle
                    }
                    "8" -> {
                        R.string.to_confirm
                    }
                    "11" -> {
                        R.string.finished
                    }
                    else -> {
                        R.string.to_take_photo
                    }
                })
                binding.tvStatusHint.setText(when (product?.agentStatus) {
                    "2" -> {
                        R.string.pls_upload_product_photo
                    }
                    "3" -> {
                        R.string.hint_to_examine
                    }
                    "5" -> {
                        R.string.pls_delivery_and_input_logistics
                    }
                    "6" -> {
                        R.string.delivery_and_wait_receive
                    }
                    "7" -> {
                        R.string.received_and_wait_settle
                    }
                    "8" -> {
                        R.string.hint_to_confirm
                    }
                    "11" -> {
                        R.string.order_completed
                    }
                    else -> {
                        R.string.pls_upload_product_photo
                    }
                })
                // Example: agentStatus "2" or "3" shows recoveryPrice, and any other value shows
                // tRecoveryPrice.
                binding.tvRecyclePrice.text = if (product?.agentStatus == "2" || product?.agentStatus == "3") {
                    recoveryPrice
                } else {
                    tRecoveryPrice
                }
                binding.btnTakePhoto.visibility = if (product?.agentStatus == "2") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.btnCancel.visibility = if (isCancel == 1) View.VISIBLE else View.GONE
                binding.btnConfirm.visibility = if (isConfirm == 1) View.VISIBLE else View.GONE
                // Delivery button for "5", logistics button 1 for "6", and logistics button 2 for
                // "7" or "11". The logistics response can still hide both logistics buttons
                // afterwards.
                binding.btnDelivery.visibility = if (product?.agentStatus == "5") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.btnLogistics1.visibility = if (product?.agentStatus == "6") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.btnLogistics2.visibility = if (product?.agentStatus == "7" || product?.agentStatus == "11") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Address block for agentStatus "5", "6", "7" or "11".
                binding.llAddress.visibility = if (product?.agentStatus == "5" ||
                        product?.agentStatus == "6" ||
                        product?.agentStatus == "7" ||
                        product?.agentStatus == "11")
                    View.VISIBLE
                else
                    View.GONE
                // Receiver address, plus name and tel. When recInfo is null, the views keep their
                // previous text.
                recInfo?.let {
                    binding.tvAddress.text = "${it.address}"
                    binding.tvContact.text = "${it.name} ${it.tel}"
                }
            }
            binding.llContent.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from creation to destruction, so onEventMainThread can reload even while
        // another screen is on top.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus finds this method by its name and calls it on the main thread. Every OrderEvent,
     * whatever its content, reloads the detail with the same mOrderId.
     */
    fun onEventMainThread(event: OrderEvent) {
        loadData(API.REC_ORDER_DETAILS, true)
    }

}
