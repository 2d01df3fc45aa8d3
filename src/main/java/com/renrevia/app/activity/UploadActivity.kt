/*
 * Shows a quote's item, collects the photos its category needs plus front and back ID card images,
 * and submits them with the quote's order fields. init reads the quote from the intent extras,
 * draws the item and a four-column photo grid, then requests the photo slot list. Photo slots and
 * ID card URLs are filled by results from two child screens. After each result, updateSubmitBtn
 * re-checks whether submit may be enabled. initParams builds each request's parameters by API, and
 * disposeResult handles the replies, so both read the same mQuoteInfo, mDataList and ID URL
 * fields.
 */
package com.renrevia.app.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.adapter.ModelPhotoUploadAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.constants.RequestCode
import com.renrevia.app.databinding.ActivityUploadBinding
import com.renrevia.app.model.MParam
import com.renrevia.app.model.ModelPhoto
import com.renrevia.app.model.OrderEvent
import com.renrevia.app.model.QuoteInfo
import com.renrevia.app.model.QuoteSuccessEvent
import com.renrevia.app.result.Result
import com.renrevia.app.result.ResultModelPhotoList
import com.renrevia.common.util.statusbar.StatusBarCompat
import de.greenrobot.event.EventBus

/**
 * 商品留影页面
 */
class UploadActivity : DataLoadActivity(), View.OnClickListener,
    ModelPhotoUploadAdapter.OnModelPhotoUploadActionListener {

    private lateinit var binding: ActivityUploadBinding

    /**
     * Null when the intent has no extras or no "quote_info". The item info is then left blank and
     * the quote-based request parameters are skipped.
     */
    private var mQuoteInfo: QuoteInfo? = null

    private lateinit var mUploadAdapter: ModelPhotoUploadAdapter

    /**
     * This same list object is handed to the adapter. Every later update changes it in place with
     * clear and addAll rather than reassigning the field.
     */
    private var mDataList: ArrayList<ModelPhoto> = ArrayList()

    /**
     * An empty string means the front image has not been supplied yet. updateSubmitBtn keeps
     * submit disabled while it is empty.
     */
    private var mIdCardFrontUrl = ""

    /**
     * Follows the same empty-means-missing rule as the front URL.
     */
    private var mIdCardBackUrl = ""

    override fun getLayoutView(): View {
        binding = ActivityUploadBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Order matters. initView and both requests read mQuoteInfo, so extras load first. setListener
     * uses the lateinit mUploadAdapter, which initView creates, so calling it earlier would throw
     * UninitializedPropertyAccessException.
     */
    override fun init() {
        loadExtraData()
        initView()
        setListener()
    }

    /**
     * 加载外部传来的数据
     */
    private fun loadExtraData() {
        val bundle = intent.extras
        bundle?.let {
            // Leaves mQuoteInfo null if the key is absent.
            mQuoteInfo = bundle.getParcelable("quote_info")
        }
    }

    private fun initView() {
        // 状态栏
        StatusBarCompat.changeToLightStatusBar(this)

        // 商品信息
        mQuoteInfo?.let { quoteInfo ->
            Glide.with(binding.imgPhoto).load(quoteInfo.image)
                .placeholder(R.mipmap.img_photo_default_sq_gray_bg)
                .into(binding.imgPhoto)
            binding.tvName.text = quoteInfo.name.toString()
            binding.tvReferencePrice.text = quoteInfo.price.toString()
        }

        // 商品留影
        mUploadAdapter = ModelPhotoUploadAdapter(this, mDataList)
        binding.rvProductPhoto.apply {
            // Four cells per row, so six photo slots are drawn as a row of four and a row of two.
            layoutManager = GridLayoutManager(context, 4)
            adapter = mUploadAdapter
        }

        // The reply replaces mDataList in disposeResult and defines which photo slots must be
        // filled.
        loadData(API.REC_ORDER_MODEL_PHOTO, true)
    }

    private fun setListener() {
        arrayListOf(binding.etRemark).forEach {
            // Makes the remark field focusable on the first touch. Returning false lets the touch
            // continue to the field's normal handling.
            it.setOnTouchListener { v, event ->
                v.isFocusable = true
                v.isFocusableInTouchMode = true
                return@setOnTouchListener false
            }
        }
        binding.apply {
            arrayListOf(
                btnBack,
                btnReEvaluate,
                imgIdCardFront,
                imgIdCardBack,
                btnSubmit
            ).forEach { it.setOnClickListener(this@UploadActivity) }
        }
        mUploadAdapter.setOnModelPhotoUploadActionListener(this)
    }

    // 触发点击事件
    override fun onClick(v: View?) {
        clickSound()
        when (v?.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.btn_re_evaluate -> {
            }
            // Both images open the same screen. The current URLs are passed so an image already
            // supplied can be shown there, and both URLs come back together.
            R.id.img_id_card_front, R.id.img_id_card_back -> {
                // 上传身份证照片
                val bundle = Bundle().apply {
                    putString("id_photo_front", mIdCardFrontUrl)
                    putString("id_photo_back", mIdCardBackUrl)
                }
                switchActivityForResult(
                    IdPhotoUploadActivity::class.java,
                    RequestCode.UPLOAD_ID_PHOTO,
                    bundle
                )
            }
            R.id.btn_submit -> {
                loadData(API.REC_PRODUCT_CONFIRM_B, true)
            }
        }
    }

    // 商品留影操作回调
    override fun onModelPhotoUpload(position: Int) {
        val bundle = Bundle().apply {
            // The whole slot list is passed rather than the tapped position. The whole list also
            // comes back and replaces the grid.
            putParcelableArrayList("product_photos", mDataList)
        }
        switchActivityForResult(
            ModelPhotoUploadActivity::class.java,
            RequestCode.UPLOAD_PRODUCT_PHOTO,
            bundle
        )
    }

    // 商品留影操作回调
    override fun onModelPhotoUploadDel(position: Int) {
        // Clears the url but keeps the slot, so the grid keeps its size and only this cell is
        // redrawn. Submit then waits for that photo again.
        mDataList[position].url = ""
        mUploadAdapter.notifyItemChanged(position)
        updateSubmitBtn()
    }

    // 页面返回的数据
    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed child screen leaves every field unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            RequestCode.UPLOAD_PRODUCT_PHOTO -> {
                // 商品留影页面返回的数据
                data?.getParcelableArrayListExtra<ModelPhoto>("product_photos")?.let {
                    mDataList.clear()
                    mDataList.addAll(it)
                    mUploadAdapter.notifyDataSetChanged()
                    updateSubmitBtn()
                }
            }
            RequestCode.UPLOAD_ID_PHOTO -> {
                // 上传身份证页面返回的数据
                data?.let {
                    // A missing extra becomes "", which counts as not uploaded.
                    mIdCardFrontUrl = it.getStringExtra("id_photo_front") ?: ""
                    Glide.with(binding.imgIdCardFront).load(getOssUrl(mIdCardFrontUrl))
                        .placeholder(R.mipmap.img_id_card_front)
                        .into(binding.imgIdCardFront)
                    mIdCardBackUrl = it.getStringExtra("id_photo_back") ?: ""
                    Glide.with(binding.imgIdCardBack).load(getOssUrl(mIdCardBackUrl))
                        .placeholder(R.mipmap.img_id_card_back)
                        .into(binding.imgIdCardBack)
                    updateSubmitBtn()
                }
            }
        }
    }

    // 更新提交按钮
    private fun updateSubmitBtn() {
        // Example: three slots with one URL still "" give false, so submit stays off even with
        // both ID images set.
        binding.btnSubmit.isEnabled = modelPhotoUpload()
                && !TextUtils.isEmpty(mIdCardFrontUrl)
                && !TextUtils.isEmpty(mIdCardBackUrl)
    }

    // 判断商品留影图片都已上传
    private fun modelPhotoUpload(): Boolean {
        // Any slot with an empty URL fails the check. An empty list passes, so with no slots only
        // the ID images decide.
        return !mDataList.any { data ->
            data.url == ""
        }
    }

    override fun initParams(param: MParam) {
        param.apply {
            when (getApi()) {
                API.REC_ORDER_MODEL_PHOTO -> {
                    // The slot list depends on the quote's category_id, which is sent only when
                    // mQuoteInfo is present.
                    addParam("session3rd", AppState.mUser.session3rd)
                    mQuoteInfo?.let {
                        addParam("category_id", it.categoryId.toString())
                    }
                }
                API.REC_PRODUCT_CONFIRM_B -> {
                    mQuoteInfo?.let {
                        addParam("order_id", it.orderId.toString())
                        addParam("order_number", it.orderNumber.toString())
                        addParam("model_id", it.modelId.toString())
                        addParam("hs_details", it.hsDetails.toString())
                        addParam("new_brand", it.newBrand.toString())
                        addParam("new_model", it.newModel.toString())
                        addParam("new_imei", it.newImei.toString())
                        addParam("imei", it.imei.toString())
                        addParam("er_id", it.erId.toString())
                        addParam("order_type", it.orderType.toString())
                    }
                    // 商品留影
                    val photos = StringBuilder()
                    mDataList.forEach {
                        photos.append(it.url + ",")
                    }
                    if (photos.isNotEmpty()) {
                        photos.deleteCharAt(photos.length - 1)
                    }
                    addParam("hs_img", photos.toString())
                    // 身份证照片
                    addParam("idcard_img", "$mIdCardFrontUrl,$mIdCardBackUrl")
                    // 备注
                    addParam("remarks", binding.etRemark.text.toString())
                    addParam("session3rd", AppState.mUser.session3rd)
                }
                else -> {
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun disposeResult(api: API, response: String?) {
        // A null reply is treated as a failed request. The user gets a toast and no state changes.
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }
        when (api) {
            API.REC_ORDER_MODEL_PHOTO -> {
                // If parsing yields null, the grid keeps its current slots.
                fromJson(response, ResultModelPhotoList::class.java)?.let {
                    mDataList.clear()
                    mDataList.addAll(it.data)
                    mUploadAdapter.notifyDataSetChanged()
                }
            }
            API.REC_PRODUCT_CONFIRM_B -> {
                fromJson(response, Result::class.java)?.let {
                    // The server message is shown on both success and failure.
                    showToast(it.msg)
                    if (it.isSuccess) {
                        // 订单提交成功，发送事件通知
                        EventBus.getDefault().post(QuoteSuccessEvent())
                        EventBus.getDefault().post(OrderEvent())
                        finish()
                    }
                }
            }
            else -> {
            }
        }
    }

}
