/*
 * Shows a quote screen for one order. At start it fetches the order's model, brand list, test
 * report and trade-in model names, and fills the view with them. It then collects SN, IMEI, model
 * and brand input and passes everything to an upload screen. Every text edit, brand pick, scan
 * result or order-type change runs updateUploadBtn, which decides whether the upload button is
 * enabled. The screen closes itself when a QuoteSuccessEvent is posted while it is registered on
 * the EventBus.
 */
package com.renrevia.app.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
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
import com.renrevia.app.model.QuoteInfo
import com.renrevia.app.model.QuoteSuccessEvent
import com.renrevia.app.model.TestReport
import com.renrevia.app.result.ResultQuote
import com.renrevia.common.util.statusbar.StatusBarCompat
import de.greenrobot.event.EventBus

class QuoteScanActivity : DataLoadActivity(), View.OnClickListener {

    private lateinit var binding: ActivityQuoteBinding
    private lateinit var mCheckInfoAdapter: CheckInfoAdapter
    /**
     * Stays null until the order request succeeds; an upload before that sends null model id,
     * category, name, image, price and erId.
     */
    private var mModelInfo: Model?=null
    private var mSelectBrandDialog: SelectBrandDialog? = null
    private var mSelectedBrand: Brand? = null
    /**
     * These two val lists are cleared and refilled in disposeResult, never reassigned, so they
     * remain the same objects handed to the adapter and the brand dialog.
     */
    private val mBrandList: MutableList<Brand> = ArrayList()
    private val mTestReportList: MutableList<TestReport> = ArrayList()
    /**
     * Sent as the order_number request parameter and copied into the QuoteInfo for the upload
     * screen.
     */
    private var mOrderNum = ""

    override fun getLayoutView(): View {
        binding = ActivityQuoteBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * loadExtraData must run before initView, because initView starts the request that sends
     * mOrderNum.
     */
    override fun init() {
        loadExtraData()
        initView()
        setListener()
    }

    private fun loadExtraData(){
        val bundle = intent.extras
        if (bundle != null){
            // Falls back to an empty string when the extra is missing, and that empty value is
            // still sent with the request.
            mOrderNum = bundle.getString("order_number", "")

        }
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)

        mCheckInfoAdapter = CheckInfoAdapter(this, mTestReportList, 2);
        binding.rvReport.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mCheckInfoAdapter
        }

        // The parameters for this request are added in initParams, and its reply is handled in
        // disposeResult.
        loadData(API.REC_PRODUCT_ORDER_C, true)
    }

    private fun setListener() {
        listOf(binding.etSn, binding.etImei, binding.actModel).forEach {
            // Makes the field focusable on the first touch; returning false lets the touch
            // continue to normal handling, so the field still takes focus and shows the cursor.
            it.setOnTouchListener { v, _ ->
                v.isFocusable = true
                v.isFocusableInTouchMode = true
                false
            }
            it.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Every edit to SN, IMEI or model re-checks whether the upload button can be
                // enabled.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateUploadBtn()
                }

                override fun afterTextChanged(s: Editable?) {}

            })
        }

        listOf(binding.btnBack, binding.btnReEvaluate, binding.llBrand, binding.btnScanImei, binding.btnScanSn, binding.btnUploadPhoto).forEach {
            it.setOnClickListener(this)
        }

        // The order type row is hidden for recycle orders and shown for any other choice. The order
        // type also decides which fields the upload button needs.
        binding.rgOrderType.setOnCheckedChangeListener { _, checkId ->
            binding.llOrderType.visibility = if (checkId == R.id.rb_recycle) View.GONE else View.VISIBLE
            updateUploadBtn()
        }
    }

    override fun onClick(v: View?) {
        clickSound()
        when(v?.id){
            R.id.btn_back -> finish()
            R.id.btn_re_evaluate -> {}
            R.id.ll_brand -> showSelectBrandDialog()
            R.id.btn_scan_imei -> {
                switchActivityForResult(ScanActivity::class.java,
                    RequestCode.SCAN_IMEI, null)
            }
            R.id.btn_scan_sn -> {
                switchActivityForResult(ScanActivity::class.java,
                    RequestCode.SCAN_SN, null)
            }
            R.id.btn_upload_photo -> {
                val bundle = Bundle()
                // orderType is 1 when trade-in is checked and 2 for any other choice; the other
                // text values are read from the fields at click time.
                bundle.putParcelable("quote_info", QuoteInfo(
                    orderNumber = mOrderNum,
                    modelId = mModelInfo?.id,
                    categoryId = mModelInfo?.categoryId,
                    newBrand = mSelectedBrand?.name,
                    newModel = binding.actModel.text.toString(),
                    newImei = binding.etSn.text.toString(),
                    imei = binding.etImei.text.toString(),
                    name = mModelInfo?.name,
                    image = mModelInfo?.image,
                    price = mModelInfo?.price,
                    erId = mModelInfo?.erId,
                    orderType = if (binding.rbTradeIn.isChecked) 1 else 2
                ))
                switchActivity(UploadScanActivity::class.java, bundle)
            }
        }
    }

    private fun showSelectBrandDialog() {
        // The dialog is built and wired only once; later clicks reuse it, so setData and the
        // listener are applied a single time.
        if (mSelectBrandDialog == null) {
            mSelectBrandDialog = SelectBrandDialog(this)
            mSelectBrandDialog?.setData(mBrandList)
            mSelectBrandDialog?.setOnSelectBrandListener(object : SelectBrandDialog.OnSelectBrandListener {
                override fun onSelectBrand(position: Int) {
                    // position indexes into mBrandList, the same list given to the dialog through
                    // setData.
                    mSelectedBrand = mBrandList[position]
                    mSelectedBrand?.let { binding.tvBrand.text = it.name }
                    updateUploadBtn()
                }
            })
            val lp: WindowManager.LayoutParams? = mSelectBrandDialog?.window?.attributes
            // Stretches the dialog to the stored display width and anchors it to the bottom of the
            // screen.
            lp?.let { lp.width = AppState.mDisplayWidth }
            mSelectBrandDialog?.window?.attributes = lp
            mSelectBrandDialog?.window?.setGravity(Gravity.BOTTOM)
        }
        mSelectBrandDialog?.show()
    }

    private fun updateUploadBtn(){
        // For example, with trade-in checked, a brand picked, model "X" and SN filled but IMEI
        // empty, the button stays disabled. Other order types need only the IMEI.
        if (binding.rbTradeIn.isChecked){    //Trade-in needs brand, model, SN and IMEI
            binding.btnUploadPhoto.isEnabled = mSelectedBrand != null && binding.actModel.text.toString().isNotEmpty() && binding.etSn.text.toString().isNotEmpty() && binding.etImei.text.toString().isNotEmpty()
        } else{
            binding.btnUploadPhoto.isEnabled = binding.etImei.text.toString().isNotEmpty()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans and results without the scan_result extra leave the fields unchanged.
        // setText fires the text watcher, so the button state is checked again.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == RequestCode.SCAN_IMEI){
                data?.let { data.getStringExtra("scan_result")?.let { binding.etImei.setText(it) } }
            } else if (requestCode == RequestCode.SCAN_SN){
                data?.let { data.getStringExtra("scan_result")?.let { binding.etSn.setText(it) } }
            }
        }
    }

    /**
     * Only the order request gets parameters here; every other API is sent without added
     * parameters.
     */
    override fun initParams(param: MParam) {
        when (param.api) {
            API.REC_PRODUCT_ORDER_C -> {
                param.addParam("order_number", mOrderNum)
                param.addParam("session3rd", AppState.mUser.session3rd)
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // A null response is treated as a failed request: a toast is shown and no state changes.
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }
        when (api) {
            API.REC_PRODUCT_ORDER_C -> {
                val result = fromJson(response, ResultQuote::class.java)
                // If parsing returns null or the result has no data, the screen keeps its current
                // content.
                result?.data?.let {
                    mModelInfo = it.model
                    setModelInfo()
                    mBrandList.clear()
                    mBrandList.addAll(it.brand)
                    mTestReportList.clear()
                    mTestReportList.addAll(it.testReport)
                    mCheckInfoAdapter.notifyDataSetChanged()

                    // Only the model names feed the autocomplete list; toString turns a null name
                    // into the text "null".
                    val modelList = mutableListOf<String>()
                    for (model in it.tradeInModel){
                        modelList.add(model.name.toString())
                    }
                    val modelAdapter: ArrayAdapter<String> = ArrayAdapter(this,
                        android.R.layout.simple_list_item_1, modelList)
                    binding.actModel.setAdapter(modelAdapter)
                }
            }
            else -> {}
        }
    }

    private fun setModelInfo(){
        // Does nothing while no model has been loaded. Glide shows the placeholder until the image
        // loads, and also when the image value is null.
        mModelInfo?.let {
            Glide.with(binding.imgPhoto).load(it.image).placeholder(R.mipmap.img_photo_default_sq_gray_bg).into(binding.imgPhoto)
            binding.tvName.text = it.name.toString()
            binding.tvReferencePrice.text = it.price.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregister in onDestroy, so events are received only
        // while the activity exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls this on the main thread for any posted QuoteSuccessEvent, whatever its
     * content, and the screen closes.
     */
    fun onEventMainThread(msg: QuoteSuccessEvent){
        finish()
    }
}
