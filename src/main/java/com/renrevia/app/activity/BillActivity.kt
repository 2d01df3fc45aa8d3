/*
 * Lists bill entries page by page under a pull-to-refresh frame, with the wallet balance shown
 * above them. A refresh resets mPage to 1 and requests both the wallet and page 1 of bills, while
 * load-more increments mPage and requests only the bills. initParams sends mPage with each bill
 * request, and disposeResult clears the list when the reply is for page 1 and appends otherwise,
 * so mPage must be changed before loadData is called. The withdrawal button opens
 * WithdrawalActivity.
 */
package com.renrevia.app.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.adapter.BillAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityBillBinding
import com.renrevia.app.model.Bill
import com.renrevia.app.model.MParam
import com.renrevia.app.result.ResultBillList
import com.renrevia.app.result.ResultWallet
import com.renrevia.common.util.statusbar.StatusBarCompat
import com.renrevia.common.view.cptr.PtrDefaultHandler
import com.renrevia.common.view.cptr.PtrFrameLayout
import com.renrevia.common.view.cptr.recyclerview.RecyclerAdapterWithHF

class BillActivity: DataLoadActivity(), View.OnClickListener, RecyclerAdapterWithHF.OnItemClickListener {
    /**
     * 1-based page number of the latest bill request, shared by the refresh and load-more handlers
     * and read by initParams.
     */
    private var mPage = 1

    private lateinit var binding: ActivityBillBinding
    private lateinit var mAdapter: BillAdapter
    /**
     * Backing list shared with BillAdapter; it is changed in place and mHfAdapter notified, never
     * replaced, so the adapter keeps seeing the same list.
     */
    private val mDataList = mutableListOf<Bill>()
    private lateinit var mHfAdapter: RecyclerAdapterWithHF
    override fun getLayoutView(): View {
        binding = ActivityBillBinding.inflate(layoutInflater)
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
                loadData(API.AGENT_WALLET, false)
                loadData(API.AGENT_BILL, false)
            }
        })

        binding.ptrFrame.setOnLoadMoreListener {
            mPage++
            loadData(API.AGENT_BILL, false)
        }

        mAdapter = BillAdapter(this, mDataList)
        mHfAdapter = RecyclerAdapterWithHF(mAdapter)
        binding.rvData.layoutManager = LinearLayoutManager(binding.rvData.context)
        binding.rvData.adapter = mHfAdapter

        // Starts the first load by auto-refreshing the frame 150 ms after setup, which runs
        // onRefreshBegin and so loads the wallet and page 1.
        binding.ptrFrame.postDelayed({
            binding.ptrFrame.autoRefresh()
        }, 150)
    }

    private fun setListener() {
        for (view in arrayOf(binding.btnBack, binding.btnWithdrawal)) {
            view.setOnClickListener(this)
        }

        mHfAdapter.setOnItemClickListener(this)

    }

    override fun onClick(view: View?) {
        clickSound()
        when (view?.id) {
            R.id.btn_back -> {
                finish()
            }

            R.id.btn_withdrawal -> {
                switchActivity(WithdrawalActivity::class.java, null)
            }
        }
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            API.AGENT_WALLET -> {
                param.addParam("session3rd", AppState.mUser.session3rd)
            }
            API.AGENT_BILL -> {
                param.addParam("session3rd", AppState.mUser.session3rd)
                param.addParam("p", mPage)
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // Runs for every reply, failures included, so the refresh indicator always stops; a
        // refresh sends two requests and so reaches this twice.
        binding.ptrFrame.refreshComplete()

        if (response == null) {
            // A failed later page is asked for again by the next load-more.
            if (api == API.AGENT_BILL && mPage > 1) mPage--
            showToast(R.string.request_failed)
            return
        }

        when (api) {
            API.AGENT_WALLET -> {
                var wallet = fromJson(response, ResultWallet::class.java)
                if (wallet != null && wallet.data != null) {
                    binding.tvCommissionMoney.text = wallet.data!!.balance.toString()
                }
            }

            API.AGENT_BILL -> {
                var list = fromJson(response, ResultBillList::class.java)
                if (list != null) {
                    // Page 1 replaces the list and later pages append, so a refresh followed by
                    // two load-mores shows pages 1, 2 and 3 in order.
                    if (mPage == 1) {
                        mDataList.clear()
                    }
                    mDataList.addAll(list.data)
                    mHfAdapter.notifyDataSetChangedHF()
                    // An empty later page is the end: no more load-more until the next refresh.
                    if (mPage > 1) binding.ptrFrame.loadMoreComplete(list.data.isNotEmpty())

                    // The empty view follows the whole list, not the last page, so an empty later
                    // page keeps the existing rows visible.
                    binding.empty.visibility = if (mDataList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            else -> {}
        }
    }

    override fun onItemClick(adapter: RecyclerAdapterWithHF?, vh: RecyclerView.ViewHolder?, position: Int) {
    }
}
