/*
 * Shows a model's evaluation options and tracks how many required ones are answered before the
 * result page can open. init requests REC_PRODUCT_PARAM with the intent's model_id, and
 * disposeResult fills the shared option list, counts the required options and shows the model.
 * Each adapter check callback recounts the answers, updating the progress text and enabling the
 * evaluate button only when all required options are answered. The evaluate button bundles the
 * list, model info and count for EvaluateResultActivity, and SwitchModelEvent or QuoteSuccessEvent
 * closes this screen.
 */
package com.renrevia.app.activity

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.renrevia.app.R
import com.renrevia.app.adapter.OptionAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityEvaluateBinding
import com.renrevia.app.model.MParam
import com.renrevia.app.model.Model
import com.renrevia.app.model.Option
import com.renrevia.app.model.QuoteSuccessEvent
import com.renrevia.app.model.SwitchModelEvent
import com.renrevia.app.result.ResultOptionList
import com.renrevia.common.util.statusbar.StatusBarCompat
import de.greenrobot.event.EventBus

class EvaluateActivity : DataLoadActivity(), OnClickListener, OptionAdapter.OnOptionActionListener {

    private lateinit var binding: ActivityEvaluateBinding
    private lateinit var mOptionAdapter: OptionAdapter

    /**
     * Kept as an ArrayList because it goes to putParcelableArrayList; it is filled in place, so
     * the instance handed to the adapter stays the one shown.
     */
    private var mOptionList = ArrayList<Option>()
    private var mModelInfo: Model? = null
    /**
     * Stays empty when the intent carries no extras or no model_id, and is still sent as the
     * request parameter.
     */
    private var mModelId: String = ""

    /**
     * 可以选择的选项总数量
     */
    private var mCheckBoxCnt = 0

    /**
     * 当前选择的选项总数量
     */
    private var mCheckingCnt = 0

    override fun getLayoutView(): View {
        binding = ActivityEvaluateBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        // Order matters: initView sends the request that reads mModelId, and setListener uses
        // mOptionAdapter, a lateinit set in initView that would throw if touched first.
        loadExtraData()
        initView()
        setListener()
    }

    private fun loadExtraData() {
        intent.extras?.let {
            mModelId = it.getString("model_id", "")
        }
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)
        mOptionAdapter = OptionAdapter(this, mOptionList)
        binding.rvOption.layoutManager = LinearLayoutManager(binding.rvOption.context)
        binding.rvOption.adapter = mOptionAdapter

        loadData(API.REC_PRODUCT_PARAM, true)
    }

    private fun setListener() {
        arrayOf (
            binding.btnBack,
            binding.btnSwitchModel,
            binding.btnEvaluate
        ).forEach {
            it.setOnClickListener(this)
        }

        mOptionAdapter.setOnOptionActionListener(this)
    }

    override fun onClick(view: View?) {
        clickSound()

        when(view?.id) {
            R.id.btn_back -> finish()

            R.id.btn_switch_model -> finish()

            R.id.btn_evaluate -> {
                // 记录性能评估报价的选项数据
                val extra = Bundle()
                extra.putParcelable("model_info", mModelInfo)
                extra.putParcelableArrayList("option_list", mOptionList)
                extra.putInt("option_checkbox_cnt", mCheckBoxCnt)

                switchActivity(EvaluateResultActivity::class.java, extra)
            }
        }
    }

    /** option 选项点击回调
     */
    override fun onOptionCheck() {
        clickSound()

        // Recounted from zero on each callback, so unchecking an item lowers the count instead of
        // relying on increments.
        mCheckingCnt = 0

        mOptionList.forEach{
            if (it.isCheckbox == "0" && it.hasCheckedItems()) {
                ++mCheckingCnt
            }
        }

        binding.tvProgress.text = "$mCheckingCnt/$mCheckBoxCnt"
        // Only options whose isCheckbox is "0" and that have checked items count; e.g. 3 such
        // options with 2 answered shows "2/3" and keeps the button disabled until the third is
        // answered.
        binding.btnEvaluate.isEnabled = mCheckingCnt == mCheckBoxCnt
    }

    override fun initParams(param: MParam) {
        when(param.api) {
            API.REC_PRODUCT_PARAM -> {
                param.addParam("model_id", mModelId)
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // A null response means the request failed; a parse that yields null or a result without
        // data leaves the list unchanged.
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }

        when(api) {
            API.REC_PRODUCT_PARAM -> {
                fromJson(response, ResultOptionList::class.java)?.let {
                    it.data?.let {data ->
                        mOptionList.clear()
                        mOptionList.addAll(data.details)
                        mOptionAdapter.notifyDataSetChanged()

                        // 计算当前选项总共选择数
                        mCheckBoxCnt = 0
                        // Only options whose isCheckbox is "0" count toward the total that must
                        // be answered.
                        mOptionList.forEach{ option ->
                            if (option.isCheckbox == "0") ++mCheckBoxCnt
                        }

                        // Progress resets to zero answered here; it is next recomputed only in
                        // onOptionCheck.
                        binding.tvProgress.text = "0/$mCheckBoxCnt"

                        mModelInfo = data.modelInfo
                        setModelInfo()
                    }
                }
            }
            else -> {}
        }
    }

    private fun setModelInfo() {
        mModelInfo?.let {
            Glide.with(binding.imgPhoto)
                .load(it.image)
                .placeholder(R.mipmap.img_photo_default_sq_gray_bg)
                .into(binding.imgPhoto)

            binding.tvName.text = it.name.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the screen's lifetime and unregistered in onDestroy; the
        // onEventMainThread handlers follow the greenrobot EventBus naming for delivery on the
        // main thread.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Posted by EvaluateResultActivity's switch-model button, so both screens close together.
     */
    fun onEventMainThread(event: SwitchModelEvent) {
        finish()
    }

    fun onEventMainThread(event: QuoteSuccessEvent) {
        finish()
    }
}
