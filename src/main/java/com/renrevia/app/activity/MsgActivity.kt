/*
 * Shows a paged list of notices that supports pull-to-refresh and load-more, and lets the user tap
 * a notice to mark it read and, if it carries an order id, open that order. Refresh and load-more
 * set mPage, and a tap sets mHandledPos, before calling loadData. initParams reads these two
 * fields to build the request for each API. disposeResult parses the reply, updates mDataList and
 * tells mHfAdapter which rows changed.
 */
package com.renrevia.app.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.adapter.MsgAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityMsgBinding
import com.renrevia.app.model.MParam
import com.renrevia.app.model.Msg
import com.renrevia.app.result.Result
import com.renrevia.app.result.ResultMsgList
import com.renrevia.common.util.statusbar.StatusBarCompat
import com.renrevia.common.view.cptr.PtrDefaultHandler
import com.renrevia.common.view.cptr.PtrFrameLayout
import com.renrevia.common.view.cptr.recyclerview.RecyclerAdapterWithHF

class MsgActivity : DataLoadActivity(), View.OnClickListener, RecyclerAdapterWithHF.OnItemClickListener {

    private lateinit var binding: ActivityMsgBinding

    private lateinit var mAdapter: MsgAdapter

    private lateinit var mHfAdapter: RecyclerAdapterWithHF

    /**
     * The same list is handed to MsgAdapter. disposeResult changes it in place and then calls a
     * notify method on mHfAdapter.
     */
    private val mDataList = mutableListOf<Msg>()

    /**
     * This is the 1-based page sent as "p". Refresh resets it to 1, load-more increments it, and a
     * failed later page rolls it back.
     */
    private var mPage = 1

    /**
     * This is the position of the last tapped row. initParams uses it to pick the info_id, and
     * disposeResult uses it to mark that row read.
     */
    private var mHandledPos = 0

    override fun getLayoutView(): View {
        binding = ActivityMsgBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)
        binding.ptrFrame.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                mPage = 1
                loadData(API.AGENT_NOTICE_INFO, false)
            }
        })
        binding.ptrFrame.setOnLoadMoreListener {
            ++mPage
            loadData(API.AGENT_NOTICE_INFO, false)
        }
        mAdapter = MsgAdapter(this, mDataList)
        mHfAdapter = RecyclerAdapterWithHF(mAdapter)
        binding.rvData.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mHfAdapter
        }
        // After 150 ms, triggers the refresh handler above, so the first page loads without a
        // pull.
        binding.ptrFrame.postDelayed({
            binding.ptrFrame.autoRefresh()
        }, 150)
    }

    private fun setListener() {
        arrayOf(
            binding.btnBack
        ).forEach {
            it.setOnClickListener(this)
        }
        // Item clicks come through the header/footer wrapper rather than MsgAdapter.
        mHfAdapter.setOnItemClickListener(this)
    }

    override fun onClick(v: View?) {
        clickSound()
        when (v?.id) {
            R.id.btn_back -> finish()
        }
    }

    override fun onItemClick(adapter: RecyclerAdapterWithHF, vh: RecyclerView.ViewHolder, position: Int) {
        // This must be set before loadData, because the read request and its result both look up
        // the item at this position.
        mHandledPos = position
        loadData(API.AGENT_READ_INFO, false)
        val orderId = mDataList[position].orderId
        // An item with an empty order id is only marked read. Otherwise OrderDetailActivity opens
        // with "order_id", and this screen finishes.
        if (!TextUtils.isEmpty(orderId)) {
            val bundle = Bundle()
            bundle.putString("order_id", orderId)
            switchActivityAndFinish(OrderDetailActivity::class.java, bundle)
        }
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            API.AGENT_NOTICE_INFO -> {
                // Requests type 1 notices for the current mPage.
                param.addParam("session3rd", AppState.mUser.session3rd)
                param.addParam("type", 1)
                param.addParam("p", mPage)
            }
            API.AGENT_READ_INFO -> {
                param.addParam("session3rd",  AppState.mUser.session3rd)
                param.addParam("info_id", mDataList[mHandledPos].id.toString())
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // Runs for every reply, failed or not and for either API, so the refresh indicator never
        // stays spinning.
        binding.ptrFrame.refreshComplete()
        response ?: let {
            // A failed later page is asked for again by the next load-more.
            if (api == API.AGENT_NOTICE_INFO && mPage > 1) mPage--
            showToast(R.string.request_failed)
            return
        }
        when (api) {
            API.AGENT_NOTICE_INFO -> {
                fromJson(response, ResultMsgList::class.java)?.apply {
                    // Page 1 replaces the list; later pages are appended, and an empty one is the end.
                    if (mPage == 1) {
                        mDataList.clear()
                    } else {
                        binding.ptrFrame.loadMoreComplete(data.isNotEmpty())
                    }
                    mDataList.addAll(data)
                    mHfAdapter.notifyDataSetChangedHF()
                    // After an update, the empty view shows only when no items remain, for example
                    // when page 1 returns nothing.
                    binding.empty.visibility = if (mDataList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            API.AGENT_READ_INFO -> {
                fromJson(response, Result::class.java)?.apply {
                    if (isSuccess) {
                        // Sets status "1" on a successful reply and redraws only that row.
                        mDataList[mHandledPos].status = "1"
                        mHfAdapter.notifyItemChangedHF(mHandledPos)
                    }
                }
            }
            else -> {}
        }
    }

}
