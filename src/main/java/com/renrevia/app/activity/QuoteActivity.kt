/*
 * Shows a quote screen for one device model: it reads the model and its option list from the
 * launching intent, asks the server for quote data, and fills the header, brand choices, test
 * report rows and model suggestions from the reply. The user picks an order type, a brand and a
 * model, and types or scans the serial and IMEI values. Each of these edits rechecks whether the
 * upload button is enabled. Upload packs the order, the model, the entered values and the option
 * string sent with the request into a QuoteInfo for UploadActivity. A QuoteSuccessEvent closes the
 * screen.
 */
package com.renrevia.app.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.adapter.CheckInfoAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.constants.RequestCode
import com.renrevia.app.databinding.ActivityQuoteBinding
import com.renrevia.app.dialog.SelectBrandDialog
import com.renrevia.app.model.Brand
import com.renrevia.app.model.MParam
import com.renrevia.app.model.Model
import com.renrevia.app.model.Option
import com.renrevia.app.model.QuoteInfo
import com.renrevia.app.model.QuoteSuccessEvent
import com.renrevia.app.model.TestReport
import com.renrevia.app.result.ResultQuote
import com.renrevia.common.util.statusbar.StatusBarCompat
import de.greenrobot.event.EventBus

/**
 * binding is set only in getLayoutView, and init and every later method read it, so the base class
 * must call getLayoutView before init.
 */
class QuoteActivity: DataLoadActivity(), View.OnClickListener {

    private lateinit var binding: ActivityQuoteBinding

    /**
     * Comes from the intent first, then is replaced by the model in the server reply.
     */
    private var mModelInfo: Model? = null
    /**
     * Options and their sub-items with a checked flag; initParams encodes them into hs_details.
     */
    private val mOptionList = mutableListOf<Option>()
    private val mBrandList = mutableListOf<Brand>()
    private val mTestReportList = mutableListOf<TestReport>()
    private lateinit var mCheckInfoAdapter: CheckInfoAdapter
    private var mOrderId = ""
    private var mOrderNumber = ""
    /**
     * Stays empty until initParams builds the request, so an upload before that sends an empty
     * hsDetails.
     */
    private var mHsDetail = ""

    /**
     * Built on the first brand click and reused for later clicks.
     */
    private var mSelectBrandDialog: SelectBrandDialog? = null
    /**
     * Null until the user picks a brand, and trade-in uploads stay disabled while it is null.
     */
    private var mSelectedBrand: Brand? = null

    override fun getLayoutView(): View {
        binding = ActivityQuoteBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        // Extras must load first, because initView draws mModelInfo and starts the request that
        // encodes mOptionList.
        loadExtraData()
        initView()
        setListener()
    }

    private fun loadExtraData() {
        intent.extras?.let { bundle ->
            mModelInfo = bundle.getParcelable<Model>("model_info")
            // A missing list leaves mOptionList empty, which later gives an empty hs_details.
            mOptionList.addAll(bundle.getParcelableArrayList<Option>("option_list") ?: listOf())
            mOrderId = bundle.getString("order_id", "")
            mOrderNumber = bundle.getString("order_number", "")
        }
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)
        setModelInfo()

        // The adapter holds the same list object that disposeResult clears and refills, so
        // notifyDataSetChanged is enough to show new rows.
        mCheckInfoAdapter = CheckInfoAdapter(this, mTestReportList, 3)
        binding.rvReport.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mCheckInfoAdapter
        }
        // initParams and disposeResult below both act only on this API value.
        loadData(API.REC_PRODUCT_ORDER_B, true)
    }

    private fun setListener() {
        binding.etSn.apply {
            // Makes the field focusable when touched, and returns false so the touch is not
            // consumed and normal editing goes on.
            setOnTouchListener { v, _ ->
                v.isFocusable = true
                v.isFocusableInTouchMode = true
                false
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                    updateUploadBtn()
                }

                override fun afterTextChanged(cs: Editable?) {}

            })
        }
        binding.etImei.apply {
            setOnTouchListener { v, _ ->
                v.isFocusable = true
                v.isFocusableInTouchMode = true
                false
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                    updateUploadBtn()
                }

                override fun afterTextChanged(cs: Editable?) {}

            })
        }

        binding.actModel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                updateUploadBtn()
            }

            override fun afterTextChanged(cs: Editable?) {}

        })

        // All six views go to onClick below.
        arrayOf<View>(binding.btnBack, binding.btnReEvaluate, binding.llBrand, binding.btnScanImei, binding.btnScanSn,
            binding.btnUploadPhoto).forEach {
            it.setOnClickListener(this)
        }
        // The extra order-type row is hidden only for recycle. The order type also decides which
        // fields the upload button needs.
        binding.rgOrderType.setOnCheckedChangeListener { _, checkedId ->
            binding.llOrderType.visibility = if (checkedId == R.id.rb_recycle) View.GONE else View.VISIBLE
            updateUploadBtn()
        }
    }

    override fun onClick(v: View?) {
        clickSound()
        when (v?.id) {
            R.id.btn_back -> finish()
            // Only the click sound plays for this button.
            R.id.btn_re_evaluate -> {}
            R.id.ll_brand -> showSelectBrandDialog()
            R.id.btn_scan_imei -> switchActivityForResult(ScanActivity::class.java, RequestCode.SCAN_IMEI, null)
            R.id.btn_scan_sn -> switchActivityForResult(ScanActivity::class.java, RequestCode.SCAN_SN, null)
            R.id.btn_upload_photo -> {
                // orderType is 1 when trade-in is checked and 2 otherwise; newImei is taken from
                // the etSn field and imei from the etImei field.
                switchActivity(UploadActivity::class.java, Bundle().apply {
                    putParcelable("quote_info", QuoteInfo(mOrderId, orderNumber = mOrderNumber, modelId = mModelInfo?.id,
                        categoryId = mModelInfo?.categoryId,
                        hsDetails = mHsDetail,
                        newBrand = mSelectedBrand?.name,
                        newModel = binding.actModel.text.toString(),
                        newImei = binding.etSn.text.toString(),
                        imei = binding.etImei.text.toString(),
                        name = mModelInfo?.name,
                        image = mModelInfo?.image,
                        price = mModelInfo?.price,
                        erId = mModelInfo?.erId,
                        orderType = if (binding.rbTradeIn.isChecked) 1 else 2)
                    )
                })
            }
        }
    }

    private fun showSelectBrandDialog() {
        if (mSelectBrandDialog == null) {
            mSelectBrandDialog = SelectBrandDialog(this).apply {
                setData(mBrandList)
                setOnSelectBrandListener(object : SelectBrandDialog.OnSelectBrandListener {
                    override fun onSelectBrand(position: Int) {
                        // apply sets the label from the chosen brand, and the brand itself is
                        // stored as the selection.
                        mSelectedBrand = mBrandList[position].apply {
                            binding.tvBrand.text = this.name
                        }
                        updateUploadBtn()
                    }
                })
                // Widens the dialog to the display width. The attributes are then assigned back so
                // the window applies the change.
                window?.attributes?.apply {
                    width = AppState.mDisplayWidth
                }
                window?.attributes = window?.attributes
                window?.setGravity(Gravity.BOTTOM)
            }
        }
        mSelectBrandDialog?.show()
    }

    private fun updateUploadBtn() {
        // Trade-in needs a brand, a model, a serial and an IMEI; any other type needs only the
        // IMEI. So a recycle order with only an IMEI typed enables upload with no brand.
        if (binding.rbTradeIn.isChecked) {
            binding.btnUploadPhoto.isEnabled = mSelectedBrand != null && !TextUtils.isEmpty(binding.actModel.text.toString()) && !TextUtils.isEmpty(binding.etSn.text.toString()) && !TextUtils.isEmpty(binding.etImei.text.toString())
        } else {
            binding.btnUploadPhoto.isEnabled = !TextUtils.isEmpty(binding.etImei.text.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan changes nothing. setText fires the field's watcher, so the upload
        // button is rechecked.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                RequestCode.SCAN_IMEI -> data?.getStringExtra("scan_result")?.let { binding.etImei.setText(it) }
                RequestCode.SCAN_SN -> data?.getStringExtra("scan_result")?.let { binding.etSn.setText(it) }
            }
        }
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            API.REC_PRODUCT_ORDER_B -> {
                mModelInfo?.let { param.addParam("model_id", it.id.toString()) }
                // Format: optionId_subId,subId|optionId_subId|...
                val detail = StringBuilder()
                // For example, suppose option 5 has sub-items 7 and 8 checked and hasCheckedItems
                // is true for it, while option 6 has it false. Option 5 builds "5_7,8," and the
                // trailing comma is dropped. Option 6 adds only a separator, giving "5_7,8||", and
                // the final trim leaves "5_7,8|".
                mOptionList.forEach {
                    if (it.hasCheckedItems()) {
                        detail.append("${it.id}_")
                    }
                    it.sub.forEach { item ->
                        if (item.isChecking == "1") {
                            detail.append("${item.id},")
                        }
                    }
                    // Removes the comma after the last checked sub id.
                    if (it.hasCheckedItems()) {
                        detail.deleteCharAt(detail.length - 1)
                    }
                    detail.append("|")
                }
                // Drops the last separator; an empty option list leaves the string empty.
                if (detail.isNotEmpty()) {
                    detail.deleteCharAt(detail.length - 1)
                }
                // Kept so the upload screen gets the same string as hsDetails.
                mHsDetail = detail.toString()
                param.addParam("hs_details", mHsDetail)
                param.addParam("order_id", mOrderId)
                // The session comes from the user held in AppState.
                param.addParam("session3rd", AppState.mUser.session3rd)
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // A null response shows a failure toast and leaves the screen as it is.
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }
        when (api) {
            API.REC_PRODUCT_ORDER_B -> {
                // If fromJson or its data gives null, nothing on screen changes.
                fromJson(response, ResultQuote::class.java)?.data?.run {
                    mModelInfo = model
                    // The reply's model replaces the one from the intent, so the header is drawn
                    // again.
                    setModelInfo()
                    mBrandList.clear()
                    mBrandList.addAll(brand)
                    mTestReportList.clear()
                    mTestReportList.addAll(testReport)
                    mCheckInfoAdapter.notifyDataSetChanged()
                    val list = mutableListOf<String>()
                    // Only the names feed the suggestion list of the model field.
                    tradeInModel.forEach {
                        list.add(it.name.toString())
                    }
                    binding.actModel.setAdapter(ArrayAdapter(this@QuoteActivity, android.R.layout.simple_list_item_1, list))
                }
            }
            else -> {}
        }
    }

    private fun setModelInfo() {
        mModelInfo?.run {
            // The placeholder shows until the image loads or if it fails.
            Glide.with(binding.imgPhoto)
                .load(this.image)
                .placeholder(R.mipmap.img_photo_default_sq_gray_bg)
                .into(binding.imgPhoto)
            binding.tvName.text = this.name.toString()
            binding.tvReferencePrice.text = this.price.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events reach the screen only while it
        // exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * greenrobot EventBus finds this method by name and calls it on the main thread; a successful
     * quote elsewhere closes this screen.
     */
    fun onEventMainThread(event: QuoteSuccessEvent) {
        finish()
    }
}
