/*
 * Displays the options answered on EvaluateActivity for a model, read entirely from intent extras,
 * with no network request. loadExtraData must run before initView because the progress text, model
 * header and adapter are built from the loaded values. Its buttons go back, close this and the
 * evaluation screen via SwitchModelEvent, or forward the same extras to QuoteActivity; a
 * QuoteSuccessEvent closes it.
 */
package com.renrevia.app.activity

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.renrevia.app.R
import com.renrevia.app.adapter.OptionResultAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityEvaluateResultBinding
import com.renrevia.app.model.MParam
import com.renrevia.app.model.Model
import com.renrevia.app.model.Option
import com.renrevia.app.model.QuoteSuccessEvent
import com.renrevia.app.model.SwitchModelEvent
import com.renrevia.common.util.statusbar.StatusBarCompat
import de.greenrobot.event.EventBus

class EvaluateResultActivity : DataLoadActivity(), OnClickListener {

    private lateinit var binding: ActivityEvaluateResultBinding
    private lateinit var mResultAdapter: OptionResultAdapter

    /**
     * Filled from the option_list extra; stays empty when that extra is missing.
     */
    private var mOptionList: MutableList<Option> = ArrayList<Option>()
    private var mModelInfo: Model? = null

    private var mCheckBoxCnt = 0

    override fun getLayoutView(): View {
        binding = ActivityEvaluateResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        loadExtraData()
        initView()
        setListener()
    }

    private fun loadExtraData() {
        intent.extras?.let {
            mModelInfo = it.getParcelable("model_info")
            it.getParcelableArrayList<Option>("option_list")?.let { option ->
                mOptionList.addAll(option)
            }
            // Defaults to 0 when absent, which shows "0/0" as progress.
            mCheckBoxCnt = it.getInt("option_checkbox_cnt", 0)
        }
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)

        // Shows the required count on both sides, e.g. "4/4", since EvaluateActivity enables its
        // evaluate button only when every required option is answered.
        binding.tvProgress.text = "$mCheckBoxCnt/$mCheckBoxCnt"
        setModelInfo()

        mResultAdapter = OptionResultAdapter(this, mOptionList)
        binding.rvResult.layoutManager = LinearLayoutManager(binding.rvResult.context)
        binding.rvResult.adapter = mResultAdapter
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

    private fun setListener() {
        arrayOf (
            binding.btnBack,
            binding.btnSwitchModel,
            binding.btnEvaluate
        ).forEach {
            it.setOnClickListener(this)
        }
    }


    override fun onClick(view: View?) {
        clickSound()

        when(view?.id) {
            R.id.btn_back -> finish()

            R.id.btn_switch_model -> {
                // EvaluateActivity subscribes to this event and finishes, so both screens close.
                EventBus.getDefault().post(SwitchModelEvent())
                finish()
            }

            // 查看报价
            R.id.btn_evaluate -> {
                // Passes the received extras unchanged, so QuoteActivity gets the same model_info,
                // option_list and option_checkbox_cnt keys.
                switchActivity(QuoteActivity::class.java, intent.extras)
            }
        }
    }

    override fun initParams(param: MParam) {
        // No API is requested here, so every call falls through to the empty branch.
        when(param.api) {
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // Only the null check acts; any non-null response is ignored.
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }

        when(api) {
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Subscribed only to QuoteSuccessEvent; SwitchModelEvent is posted by this screen, which
     * finishes itself.
     */
    fun onEventMainThread(event: QuoteSuccessEvent) {
        finish()
    }
}
