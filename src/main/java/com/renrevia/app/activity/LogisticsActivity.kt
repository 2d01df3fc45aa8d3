/*
 * Shows the logistics records for one order. The order id comes from the intent extras, the list
 * is bound to a RecyclerView, and the RECORDER_LOGISTICS request starts right away with the
 * session token and order id. Each reply rebuilds mDataList in place. If the reply has an info
 * block, a first row is built from its address and name plus phone, and the returned records
 * follow it before the adapter is told to refresh.
 */
package com.renrevia.app.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.adapter.LogisticsAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityLogisticsBinding
import com.renrevia.app.model.Logistics
import com.renrevia.app.model.MParam
import com.renrevia.app.result.ResultLogisticsList
import com.renrevia.common.util.statusbar.StatusBarCompat

class LogisticsActivity : DataLoadActivity(), View.OnClickListener {

    /**
     * Stays empty when the intent has no extras or no "order_id".
     */
    private var mOrderId = ""

    private lateinit var mAdapter: LogisticsAdapter
    /**
     * This is the list handed to the adapter. disposeResult edits it in place and then calls
     * notifyDataSetChanged.
     */
    private val mDataList: MutableList<Logistics> = ArrayList()

    private lateinit var binding: ActivityLogisticsBinding

    override fun getLayoutView(): View {
        binding = ActivityLogisticsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        // Extras must be read before initView, because initView starts the request that sends
        // mOrderId.
        loadExtraData()
        initView()
        setListener()
    }

    private fun loadExtraData() {
        this.intent.extras?.let { bundle ->
            mOrderId = bundle.getString("order_id", "")
        }
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)
        mAdapter = LogisticsAdapter(this, mDataList)
        binding.rvData.layoutManager = LinearLayoutManager(binding.rvData.context)
        binding.rvData.adapter = mAdapter
        loadData(API.RECORDER_LOGISTICS, true)
    }

    private fun setListener() {
        // 返回事件
        binding.btnBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        clickSound()
        when (v?.id) {
            R.id.btn_back -> {
                finish()
            }
        }
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            API.RECORDER_LOGISTICS -> {
                // Uses the session token kept on the logged-in user in AppState.
                param.addParam("session3rd", AppState.mUser.session3rd)
                param.addParam("order_id", mOrderId)
            }

            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // A null response means the request failed. A toast is shown and the list is left as it
        // was.
        if (null == response) {
            showToast(R.string.request_failed)
            return
        }

        when (api) {
            API.RECORDER_LOGISTICS -> {
                val resultLogisticsList = fromJson(response, ResultLogisticsList::class.java)
                resultLogisticsList?.let { result ->
                    mDataList.clear()
                    result.info?.let { info ->
                        mDataList.add(
                            Logistics(
                                info.address, null, info.name + " " + info.phone,
                                2, null
                            )
                        )
                    }
                    // Added after the info row, so that row, when present, always stays at
                    // position 0.
                    mDataList.addAll(result.data)
                    mAdapter.notifyDataSetChanged()
                }
            }

            else -> {}
        }
    }
}
