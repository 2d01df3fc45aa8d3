/*
 * Shows a list of orders filtered by a horizontal strip of status tabs, with pull-to-refresh and
 * page-by-page load-more, and lets the user cancel, confirm or ship an order. Each request is
 * started with loadData and an API constant. initParams fills that request from the activity's
 * fields (mOrderPos, mPage, mHandledPos, mExpressNum), so those fields must be set before loadData
 * is called. disposeResult handles the reply. A successful cancel, confirm or delivery reply, and
 * any OrderEvent received while registered, trigger autoRefresh so the list reloads.
 */
package com.renrevia.app.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.adapter.OrderAdapter
import com.renrevia.app.adapter.OrderStatusAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.constants.RequestCode
import com.renrevia.app.databinding.ActivityOrderBinding
import com.renrevia.app.dialog.FillLogisticsDialog
import com.renrevia.app.model.MParam
import com.renrevia.app.model.Order
import com.renrevia.app.model.OrderEvent
import com.renrevia.app.model.OrderStatus
import com.renrevia.app.result.Result
import com.renrevia.app.result.ResultOrderList
import com.renrevia.common.dialog.OnNewClickListener
import com.renrevia.common.util.statusbar.StatusBarCompat
import com.renrevia.common.view.cptr.PtrDefaultHandler
import com.renrevia.common.view.cptr.PtrFrameLayout
import com.renrevia.common.view.cptr.recyclerview.RecyclerAdapterWithHF
import de.greenrobot.event.EventBus

class OrderBusinessActivity : DataLoadActivity(),
    View.OnClickListener,
    RecyclerAdapterWithHF.OnItemClickListener,
    OrderStatusAdapter.OnOrderStatusActionListener,
    OrderAdapter.OnOrderActionListener {

    private lateinit var binding: ActivityOrderBinding

    /**
     * Status code sent as "status" in the list request. It is also used as the selected tab index,
     * which works because each entry in mStatusList has a code equal to its index.
     */
    private var mOrderPos: Int = 0
    /**
     * Eight tabs whose codes run 0 to 7 in list order. For example, the fourth tab, to_confirm,
     * sends status 3.
     */
    private val mStatusList: List<OrderStatus> by lazy {
        mutableListOf<OrderStatus>().apply {
            add(OrderStatus(R.string.all, 0))
            add(OrderStatus(R.string.to_take_photo, 1))
            add(OrderStatus(R.string.to_examine, 2))
            add(OrderStatus(R.string.to_confirm, 3))
            add(OrderStatus(R.string.to_delivery, 4))
            add(OrderStatus(R.string.to_receive, 5))
            add(OrderStatus(R.string.to_settle, 6))
            add(OrderStatus(R.string.finished, 7))
        }
    }
    private lateinit var mStatusAdapter: OrderStatusAdapter

    private val mDataList = mutableListOf<Order>()
    private lateinit var mAdapter: OrderAdapter
    private lateinit var mHfAdapter: RecyclerAdapterWithHF
    /**
     * One-based page of the list request. Refresh and tab clicks reset it to 1, load-more raises
     * it, and a failed later page lowers it again.
     */
    private var mPage = 1

    private var mFillLogisticsDialog: FillLogisticsDialog? = null

    /**
     * Index into mDataList of the order a pending cancel, confirm or delivery applies to.
     * initParams reads it when the request is built, not when the button is pressed.
     */
    private var mHandledPos: Int = 0
    /**
     * Logistics number sent as "express_num". It is set either by typing it into the dialog or by
     * the scan result in onActivityResult.
     */
    private var mExpressNum = ""

    override fun getLayoutView(): View {
        binding = ActivityOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * loadExtraData must run before initView, because initView selects and scrolls to the tab
     * given by mOrderPos.
     */
    override fun init() {
        loadExtraData()

        initView()
        setListener()
    }

    private fun loadExtraData() {
        intent.extras?.let {
            mOrderPos = it.getInt("order_pos", 0)
        }
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)

        mStatusAdapter = OrderStatusAdapter(this, mStatusList)
        binding.rvCate.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = mStatusAdapter
        }
        // Tab position and status code share the same value, so the incoming code selects its own
        // tab.
        mStatusAdapter.setSelectedPos(mOrderPos)
        binding.rvCate.smoothScrollToPosition(mOrderPos)

        binding.ptrFrame.apply {
            setPtrHandler(object : PtrDefaultHandler() {
                override fun onRefreshBegin(frame: PtrFrameLayout?) {
                    // Resetting to page 1 makes disposeResult clear the list instead of appending,
                    // and close the refresh indicator.
                    mPage = 1
                    loadData(API.REC_ORDER_LIST_B, false)
                }

            })
            setOnLoadMoreListener {
                // The page is raised before the request. If it fails, disposeResult steps it back.
                mPage++
                loadData(API.REC_ORDER_LIST_B, false)
            }
        }

        mAdapter = OrderAdapter(this, mDataList)
        mHfAdapter = RecyclerAdapterWithHF(mAdapter)
        binding.rvData.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mHfAdapter
        }

        // The first load is started by triggering the refresh 150 ms after setup, rather than by
        // calling loadData directly.
        binding.ptrFrame.postDelayed({
            binding.ptrFrame.autoRefresh()
        }, 150L)
    }

    private fun setListener() {
        listOf(
            binding.btnBack,
            binding.btnGoEvaluate
        ).forEach {
            it.setOnClickListener(this)
        }

        mStatusAdapter.setOnOrderStatusActionListener(this)
        mHfAdapter.setOnItemClickListener(this)
        mAdapter.setOnOrderActionListener(this)
    }

    override fun onClick(p0: View?) {
        clickSound()

        when(p0?.id) {
            R.id.btn_back -> finish()
            R.id.btn_go_evaluate -> {
                switchActivity(CateActivity::class.java, null)
            }
        }
    }

    override fun onOrderStatusClick(position: Int) {
        clickSound()

        // The tab's code replaces the current filter, and paging restarts at 1 so the old list is
        // replaced.
        mOrderPos = mStatusList[position].orderPos
        mPage = 1
        loadData(API.REC_ORDER_LIST_B, true)
    }

    override fun onItemClick(
        adapter: RecyclerAdapterWithHF?,
        vh: RecyclerView.ViewHolder?,
        position: Int
    ) {
        clickSound()

        val bundle = Bundle()
        bundle.putString("order_id", mDataList[position].id)
        switchActivity(OrderDetailActivity::class.java, bundle)
    }

    override fun onOrderReCheck(position: Int) {
        clickSound()
    }

    override fun onOrderCancel(position: Int) {
        clickSound()

        mHandledPos = position

        val order = mDataList[position]
        // An order whose product has agentStatus "2" gets the examine warning. Every other order,
        // including one with no product, gets the plain confirm question.
        showNewAlertsDialog(if (order.product?.agentStatus == "2") R.string.order_cancel_examine_hint
        else R.string.order_cancel_confirm_hint,
            R.string.no,
            R.string.yes,
            object : OnNewClickListener {
                override fun onLeftClick() {

                }

                override fun onRightClick() {
                    // Only "yes" sends the cancel request. "No" just closes the dialog.
                    loadData(API.REC_ORDER_CANCEL, true)
                }
            })
    }

    override fun onOrderConfirm(position: Int) {
        clickSound()

        mHandledPos = position
        showNewAlertsDialog(R.string.order_confirm_order_hint,
            R.string.no,
            R.string.yes,
            object : OnNewClickListener {
                override fun onLeftClick() {

                }

                override fun onRightClick() {
                    loadData(API.REC_ORDER_CONFIRM, true)
                }
            })
    }

    override fun onOrderTakePhoto(position: Int) {
        clickSound()

        val order = mDataList[position]
        // Products on channel "2" open QuoteScanActivity. Any other channel, or a missing product,
        // opens QuoteActivity.
        var c = if ("2" == order.product?.channel) QuoteScanActivity::class.java
        else QuoteActivity::class.java

        val bundle = Bundle()
        bundle.putString("order_id", order.id)
        bundle.putString("order_number", order.orderNumber)
        switchActivity(c, bundle)
    }

    override fun onOrderDelivery(position: Int) {
        clickSound()
        mHandledPos = position
        showFillLogisticsDialog()
    }

    private fun showFillLogisticsDialog() {
        (mFillLogisticsDialog ?: let {
            FillLogisticsDialog(this).apply {
                setOnFillLogisticsListener(object : FillLogisticsDialog.OnFillLogisticsListener {
                    override fun onScanLogistics() {
                        // The scanned number comes back through onActivityResult with
                        // RequestCode.SCAN_LOGISTICS.
                        switchActivityForResult(ScanLogisticsActivity::class.java, RequestCode.SCAN_LOGISTICS, null)
                    }

                    override fun onFillLogistics(logisticsNo: String) {
                        mExpressNum = logisticsNo
                        // Typing a number and submitting sends the delivery request for the order
                        // at mHandledPos.
                        loadData(API.REC_ORDER_DELIVERY, true)
                    }

                })
                // Stretches the dialog to the stored display width and pins it to the bottom of
                // the screen.
                window?.attributes?.apply {
                    width = AppState.mDisplayWidth
                }?.let {
                    window?.attributes = it
                }
                window?.setGravity(Gravity.BOTTOM)
            }.let {
                mFillLogisticsDialog = it
                it
            }
        }).show()
    }

    override fun onPerkInfo(position: Int) {
        clickSound()

        val o = mDataList[position]
        val bundle = Bundle()
        bundle.putString("order_id", o.id)
        switchActivity(PerkInfoActivity::class.java, bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful scan is used. A missing "logistics_no" extra becomes an empty string.
        // The number is only put into the dialog; nothing is sent until the user submits it there.
        if (RESULT_OK == resultCode && RequestCode.SCAN_LOGISTICS == requestCode) {
            data?.let {
                mExpressNum = data.getStringExtra("logistics_no") ?: ""
                mFillLogisticsDialog?.setLogisticsNo(mExpressNum)
            }
        }
    }

    override fun initParams(param: MParam) {
        when(param.api) {
            API.REC_ORDER_LIST_B -> {
                // The list request carries the session, the status filter and the page number.
                param.addParam("session3rd", AppState.mUser.session3rd)
                param.addParam("status", mOrderPos)
                param.addParam("p", mPage)
            }
            API.REC_ORDER_CANCEL,
            API.REC_ORDER_CONFIRM -> {
                param.addParam("session3rd", AppState.mUser.session3rd)
                // The order id is taken from mDataList at mHandledPos when the request is built.
                param.addParam("order_id", mDataList[mHandledPos].id.toString())
            }
            API.REC_ORDER_DELIVERY -> {
                param.addParam("session3rd", AppState.mUser.session3rd)
                param.addParam("order_id", mDataList[mHandledPos].id.toString())
                param.addParam("express_num", mExpressNum)
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // The indicator that gets closed depends on mPage from the last list load, including when
        // the reply is for a cancel, confirm or delivery request.
        if (mPage == 1) {
            binding.ptrFrame.refreshComplete()
        } else {
            binding.ptrFrame.loadMoreComplete(true)
        }

        // A null response means the request failed; show a toast and leave the list as it is. A
        // failed later page is asked for again by the next load-more.
        response ?: let {
            if (api == API.REC_ORDER_LIST_B && mPage > 1) mPage--
            showToast(R.string.request_failed)
            return
        }
        when(api) {
            API.REC_ORDER_LIST_B -> {
                fromJson(response, ResultOrderList::class.java)?.let {
                    // Page 1 replaces the list; later pages append. For example, page 2 with 10
                    // orders after a page 1 of 10 gives 20 rows.
                    if (mPage == 1) {
                        mDataList.clear()
                    }
                    mDataList.addAll(it.data)
                    mHfAdapter.notifyDataSetChangedHF()
                    // An empty later page is the end: no more load-more until the next refresh.
                    if (mPage > 1) binding.ptrFrame.loadMoreComplete(it.data.isNotEmpty())
                    // 判空
                    binding.empty.visibility = if (mDataList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            API.REC_ORDER_CANCEL,
            API.REC_ORDER_CONFIRM,
            API.REC_ORDER_DELIVERY -> {
                fromJson(response, Result::class.java)?.let {
                    // On success the list reloads from page 1 of the current filter, so the
                    // changed order shows its new status. On failure the server's message is
                    // shown.
                    if (it.isSuccess) {
                        binding.ptrFrame.autoRefresh()
                    } else {
                        showToast(it.msg)
                    }
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so OrderEvents are only received while
        // the activity exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * With greenrobot EventBus, the onEventMainThread name makes delivery happen on the main
     * thread. Any OrderEvent reloads the current filter from page 1.
     */
    fun onEventMainThread(event: OrderEvent) {
        binding.ptrFrame.autoRefresh()
    }
}
