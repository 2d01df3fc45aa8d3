/*
 * Shows the quote passed in the intent (image, name, price), loads a grid of model photo slots for
 * its category, and lets the user fill those slots and a front and back ID photo through two other
 * screens started for a result. Each result lands in onActivityResult, which refreshes the shared
 * slot list or the ID URLs and then rechecks whether submit can be enabled. Submit sends the quote
 * fields, the comma-joined photo URLs, both ID URLs and the remark. When the server reports
 * success, it posts two EventBus events and closes.
 */
package com.renrevia.app.activity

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
 * Title: 上传扫描参数页面
 */
class UploadScanActivity : DataLoadActivity(), View.OnClickListener,
    ModelPhotoUploadAdapter.OnModelPhotoUploadActionListener {

    private lateinit var binding: ActivityUploadBinding
    /**
     * Stays null when the intent has no extras or no "quote_info" entry; every later use goes
     * through ?.apply, so a missing quote only drops the header text and its request parameters.
     */
    private var mQuoteInfo: QuoteInfo? = null
    private lateinit var mUploadAdapter: ModelPhotoUploadAdapter
    /**
     * The same instance is handed to the adapter and is only ever refilled in place with
     * clear/addAll, never reassigned, followed by a notify call so the grid redraws.
     */
    private var mDataList = ArrayList<ModelPhoto>()
    /**
     * Both ID URLs start empty; an empty value keeps submit disabled and is passed unchanged to
     * IdPhotoUploadActivity.
     */
    private var mIdCardFrontUrl = ""
    private var mIdCardBackUrl = ""

    override fun getLayoutView(): View {
        binding = ActivityUploadBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        loadExtraData()
        initView()
        setListener()
    }

    private fun loadExtraData() {
        if (intent.extras != null) {
            mQuoteInfo = intent.extras?.getParcelable("quote_info")
        }
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)
        mQuoteInfo?.apply {
            Glide.with(binding.imgPhoto).load(this.image)
                .placeholder(R.mipmap.img_photo_default_sq_gray_bg).into(binding.imgPhoto)
            binding.tvName.text = "${this.name}"
            binding.tvReferencePrice.text = "${this.price}"
        }
        // The adapter has to exist before setListener registers on it and before a model photo
        // response is handled in disposeResult.
        mUploadAdapter = ModelPhotoUploadAdapter(this, mDataList)
        binding.rvProductPhoto.apply {
            // Four slots per row.
            layoutManager = GridLayoutManager(this.context, 4)
            adapter = mUploadAdapter
        }
        // Requests the slot list; initParams adds the session and the quote's category_id for this
        // API.
        loadData(API.REC_ORDER_MODEL_PHOTO, true)
    }

    private fun setListener() {
        listOf(binding.etRemark).forEach {
            // Returning false leaves the touch unconsumed, so the EditText's own handling still
            // runs on the touch that made it focusable.
            it.setOnTouchListener { v: View, _ ->
                v.isFocusable = true
                v.isFocusableInTouchMode = true
                false
            }
        }
        listOf(
            binding.btnBack,
            binding.btnReEvaluate,
            binding.imgIdCardFront,
            binding.imgIdCardBack,
            binding.btnSubmit
        ).forEach {
            it.setOnClickListener(this)
        }
        mUploadAdapter.setOnModelPhotoUploadActionListener(this)
    }

    override fun onClick(p0: View?) {
        clickSound()
        when (p0?.id) {
            R.id.btn_back -> finish()
            R.id.btn_re_evaluate -> { // 重新评估
            }
            // Both ID images open the same screen with both current URLs, so either tap edits the
            // pair and both come back together.
            R.id.img_id_card_front, R.id.img_id_card_back -> { // 身份证
                val bundle = Bundle()
                bundle.putString("id_photo_front", mIdCardFrontUrl)
                bundle.putString("id_photo_back", mIdCardBackUrl)
                switchActivityForResult(
                    IdPhotoUploadActivity::class.java,
                    RequestCode.UPLOAD_ID_PHOTO, bundle
                )
            }
            R.id.btn_submit -> {
                loadData(API.REC_PRODUCT_CONFIRM_C, true)
            }
        }
    }

    override fun onModelPhotoUpload(position: Int) {
        val bundle = Bundle()
        // The whole slot list is sent, and the list that comes back replaces it wholesale in
        // onActivityResult.
        bundle.putParcelableArrayList("product_photos", mDataList)
        switchActivityForResult(
            ModelPhotoUploadActivity::class.java,
            RequestCode.UPLOAD_PRODUCT_PHOTO,
            bundle
        )
    }

    /**
     * The URL is blanked rather than the entry removed, so the slot keeps its grid position.
     * Submit then waits for that photo again.
     */
    override fun onModelPhotoUploadDel(position: Int) {
        mDataList[position].url = ""
        mUploadAdapter.notifyItemChanged(position)
        updateSubmitBtn()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result changes nothing, and so do other request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode.UPLOAD_PRODUCT_PHOTO) {
                if (data != null) {
                    val list = data.getParcelableArrayListExtra<ModelPhoto>("product_photos")
                    // A missing list is ignored, keeping the current slots.
                    if (list != null) {
                        mDataList.clear()
                        mDataList.addAll(list)
                        mUploadAdapter.notifyDataSetChanged()
                        updateSubmitBtn()
                    }
                }
            } else if (requestCode == RequestCode.UPLOAD_ID_PHOTO) {
                if (data != null) {
                    // An absent extra becomes "", which shows the placeholder image and counts as
                    // not uploaded.
                    mIdCardFrontUrl = data.getStringExtra("id_photo_front") ?: ""
                    Glide.with(binding.imgIdCardFront).load(getOssUrl(mIdCardFrontUrl))
                        .placeholder(R.mipmap.img_id_card_front).into(binding.imgIdCardFront)

                    mIdCardBackUrl = data.getStringExtra("id_photo_back") ?: ""
                    Glide.with(binding.imgIdCardBack).load(getOssUrl(mIdCardBackUrl))
                        .placeholder(R.mipmap.img_id_card_back).into(binding.imgIdCardBack)
                    updateSubmitBtn()
                }
            }
        }
    }

    private fun updateSubmitBtn() {
        // Enabled only when no slot URL is "" and both ID URLs are non-empty; for example, three
        // filled slots with only the front ID set gives false.
        binding.btnSubmit.isEnabled = modelPhotoUpload()
                && !TextUtils.isEmpty(mIdCardFrontUrl)
                && !TextUtils.isEmpty(mIdCardBackUrl)
    }

    /**
     * Only a URL exactly equal to "" counts as missing, and an empty list returns true, so with no
     * slots only the ID photos gate submit.
     */
    private fun modelPhotoUpload(): Boolean {
        mDataList.forEach {
            if (it.url == "") {
                return false
            }
        }
        return true
    }

    override fun initParams(param: MParam) {
        // Any API other than the two below gets no parameters here.
        when (param.api) {
            API.REC_ORDER_MODEL_PHOTO -> {
                param.addParam("session3rd", AppState.mUser.session3rd)
                mQuoteInfo?.apply {
                    param.addParam("category_id", "${this.categoryId}")
                }
            }
            API.REC_PRODUCT_CONFIRM_C -> {
                mQuoteInfo?.apply {
                    param.addParam("order_number", "${this.orderNumber}")
                    param.addParam("new_brand", "${this.newBrand}")
                    param.addParam("new_model", "${this.newModel}")
                    param.addParam("new_imei", "${this.newImei}")
                    param.addParam("imei", "${this.imei}")
                    param.addParam("er_id", "${this.erId}")
                    param.addParam("order_type", "${this.orderType}")
                }
                // Joins every slot URL with commas, then trims the trailing one: URLs "a" and "b"
                // give "a,b,", which becomes "a,b"; an empty list leaves "".
                var hsImgStr = ""
                mDataList.forEach {
                    hsImgStr += it.url + ","
                }
                if (hsImgStr.isNotEmpty()) {
                    hsImgStr = hsImgStr.substring(0, hsImgStr.length - 1)
                }
                param.addParam("hs_img", hsImgStr)//模型照片，逗号分隔
                param.addParam(
                    "idcard_img", mIdCardFrontUrl + "," + mIdCardBackUrl
                )//2张身份证照片，逗号分隔
                param.addParam("remarks", "${binding.etRemark.text}")//备注
                param.addParam("session3rd", AppState.mUser.session3rd)//用户session
            }
            else -> {
            }
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // A null response shows the failure toast and skips both parsers.
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }
        when (api) {
            API.REC_ORDER_MODEL_PHOTO -> {
                val result = fromJson(response, ResultModelPhotoList::class.java)
                // If parsing yields null, nothing changes and no message is shown.
                if (result != null) {
                    mDataList.clear()
                    // The server list replaces any slots the user had filled.
                    mDataList.addAll(result.data)
                    mUploadAdapter.notifyDataSetChanged()
                }
            }
            API.REC_PRODUCT_CONFIRM_C -> {
                val result = fromJson(response, Result::class.java)
                if (result != null) {
                    // The server message is shown whether or not the call succeeded.
                    showToast(result.msg)
                    // Only on success are QuoteSuccessEvent and OrderEvent posted and the screen
                    // closed; on failure the user stays here with every entry kept, so submit can
                    // be retried.
                    if (result.isSuccess) {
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
