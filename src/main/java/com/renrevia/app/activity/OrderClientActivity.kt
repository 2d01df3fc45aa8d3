/*
 * Shows the client's orders filtered by status, with a row of status tabs, pull-to-refresh and
 * load-more paging, and lets the user cancel, confirm or retest an order or open its details. Each
 * request is named by an API value: initParams fills that request's parameters from the shared
 * state and disposeResult handles its reply. The shared state is the status code mOrderPos, the
 * 1-based page mPage, and mHandledPos, the row index of a pending order action. A successful
 * retest or the evaluate button leads to a model-info request whose reply opens SmartCheckActivity
 * and closes this screen. Any OrderEvent posted on EventBus reloads the list from page 1.
 */
package com.renrevia.app.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.adapter.OrderAdapter
import com.renrevia.app.adapter.OrderStatusAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityOrderBinding
import com.renrevia.app.model.MParam
import com.renrevia.app.model.Order
import com.renrevia.app.model.OrderEvent
import com.renrevia.app.model.OrderStatus
import com.renrevia.app.result.Result
import com.renrevia.app.result.ResultModelInfo
import com.renrevia.app.result.ResultOrderList
import com.renrevia.app.util.DeviceUtil
import com.renrevia.common.dialog.OnNewClickListener
import com.renrevia.common.util.statusbar.StatusBarCompat
import com.renrevia.common.view.cptr.PtrDefaultHandler
import com.renrevia.common.view.cptr.PtrFrameLayout
import com.renrevia.common.view.cptr.recyclerview.RecyclerAdapterWithHF
import de.greenrobot.event.EventBus

class OrderClientActivity : DataLoadActivity(),
    View.OnClickListener,
    RecyclerAdapterWithHF.OnItemClickListener,
    OrderStatusAdapter.OnOrderStatusActionListener,
    OrderAdapter.OnOrderActionListener {
    
    private lateinit var binding: ActivityOrderBinding
    
    /**
     * Status code sent as "status". It is also used as the selected tab index, which works because
     * each tab's code equals its index in mStatusList.
     */
    private var mOrderPos = 0
    private lateinit var mStatusAdapter: OrderStatusAdapter
    private lateinit var mAdapter: OrderAdapter
    private lateinit var mHfAdapter: RecyclerAdapterWithHF
    
    /**
     * Each tab pairs a label with the status code sent to the server. Code 0 is the "all" tab.
     */
    private var mStatusList: List<OrderStatus> = ArrayList<OrderStatus>().apply {
        add(OrderStatus(R.string.all, 0))
        add(OrderStatus(R.string.to_take_photo, 1))
        add(OrderStatus(R.string.to_examine, 2))
        add(OrderStatus(R.string.to_confirm, 3))
        add(OrderStatus(R.string.finished, 4))
    }
    
    /**
     * The same instance is handed to OrderAdapter, so it is changed in place and never reassigned.
     * The adapter shows it after notifyDataSetChangedHF.
     */
    private var mDataList: MutableList<Order> = ArrayList()
    /**
     * mPage tells disposeResult whether a refresh or a load-more just ended. Page 1 replaces the
     * list and a later page appends to it.
     */
    private var mPage = 1
    
    override fun getLayoutView(): View {
        binding = ActivityOrderBinding.inflate(layoutInflater)
        return binding.root
    }
    
    /**
     * The extras must be read before initView selects a tab. setListener must come after initView,
     * because the adapters are created there.
     */
    override fun init() {
        loadExtraData()
        initView()
        setListener()
    }
    
    private fun loadExtraData() {
        intent?.extras?.let {
            mOrderPos = it.getInt("order_pos", 0)
        }
    }
    
    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)
        
        mStatusAdapter = OrderStatusAdapter(this, mStatusList)
        binding.rvCate.apply {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            setLayoutManager(layoutManager)
            adapter = mStatusAdapter
        }
        mStatusAdapter.setSelectedPos(mOrderPos)
        binding.rvCate.smoothScrollToPosition(mOrderPos)
        
        binding.ptrFrame.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // Going back to page 1 makes disposeResult clear the list instead of appending.
                mPage = 1
                loadData(API.REC_ORDER_LIST_C, false)
            }
        })
        binding.ptrFrame.setOnLoadMoreListener {
            // The page is raised before the request. disposeResult lowers it again if the reply is
            // null.
            mPage++
            loadData(API.REC_ORDER_LIST_C, false)
        }
        
        mAdapter = OrderAdapter(this, mDataList)
        mHfAdapter = RecyclerAdapterWithHF(mAdapter)
        binding.rvData.apply {
            val layoutManager = LinearLayoutManager(context)
            setLayoutManager(layoutManager)
            adapter = mHfAdapter
        }
        
        // autoRefresh goes through the handler above, so the first page loads with the status
        // taken from the intent.
        binding.ptrFrame.postDelayed({ binding.ptrFrame.autoRefresh() }, 150)
    }
    
    private fun setListener() {
        for (v in arrayOf(binding.btnBack, binding.btnGoEvaluate)) {
            v.setOnClickListener(this)
        }
        
        mStatusAdapter.setOnOrderStatusActionListener(this)
        mHfAdapter.setOnItemClickListener(this)
        mAdapter.setOnOrderActionListener(this)
    }
    
    override fun onClick(v: View?) {
        clickSound()
        when (v?.id) {
            R.id.btn_back -> finish()
            // This skips the order list entirely. A reply with data opens SmartCheckActivity and
            // finishes this activity.
            R.id.btn_go_evaluate -> loadData(API.REC_MODEL_INFO, false)
        }
    }
    
    override fun onOrderStatusClick(position: Int) {
        clickSound()
        // Example: tapping the third tab sets the status code to 2 and reloads from page 1.
        mOrderPos = mStatusList[position].orderPos
        mPage = 1
        loadData(API.REC_ORDER_LIST_C, true)
    }
    
    override fun onItemClick(
        adapter: RecyclerAdapterWithHF?,
        vh: RecyclerView.ViewHolder?,
        position: Int,
    ) {
        clickSound()
        val bundle = Bundle()
        val id = mDataList[position].id
        bundle.putString("order_id", id)
        switchActivity(OrderDetailActivity::class.java, bundle)
    }
    
    override fun onOrderReCheck(position: Int) {
        clickSound()
        // The row is stored before the dialog, because initParams reads mHandledPos to find the
        // order id only once the request is built.
        mHandledPos = position
        showNewAlertsDialog(R.string.order_retest_hint, R.string.no, R.string.yes,
            object : OnNewClickListener {
                override fun onRightClick() {
                    loadData(API.REC_ORDER_RETEST, true)
                }
                
                override fun onLeftClick() {
                }
            })
    }
    
    /**
     * Index into mDataList of the row whose cancel, retest or confirm request is pending.
     */
    private var mHandledPos = 0
    override fun onOrderCancel(position: Int) {
        clickSound()
        mHandledPos = position
        // Status "1" picks the examine hint. Any other status, null included, picks the confirm
        // hint.
        val msg: Int = if (mDataList[position].status == "1") {
            R.string.order_cancel_examine_hint
        } else {
            R.string.order_cancel_confirm_hint
        }
        showNewAlertsDialog(msg, R.string.no, R.string.yes, object : OnNewClickListener {
            override fun onRightClick() {
                loadData(API.REC_ORDER_CANCEL, true)
            }
            
            override fun onLeftClick() {
            }
        })
    }
    
    override fun onPerkInfo(position: Int) {
    }
    
    /**
     * Unlike cancel and retest, confirm asks for no confirmation and sends the request at once.
     */
    override fun onOrderConfirm(position: Int) {
        clickSound()
        mHandledPos = position
        loadData(API.REC_ORDER_CONFIRM, true)
    }
    
    override fun onOrderTakePhoto(position: Int) {
        clickSound()
    }
    
    override fun onOrderDelivery(position: Int) {
        clickSound()
    }
    
    override fun initParams(param: MParam) {
        when (param.api) {
            API.REC_ORDER_LIST_C -> {
                // Example: on the to_examine tab after one load-more, the request carries status=2
                // and p=2.
                param.addParam("session3rd", AppState.mUser.session3rd);
                param.addParam("status", mOrderPos);
                param.addParam("p", mPage);
            }
            API.REC_ORDER_CANCEL, API.REC_ORDER_RETEST, API.REC_ORDER_CONFIRM -> {
                param.addParam("session3rd", AppState.mUser.session3rd);
                // The order id comes from the row stored by the last order action.
                param.addParam("order_id", mDataList[mHandledPos].id.toString())
            }
            API.REC_MODEL_INFO -> {
                param.addParam("model_name", Build.MODEL)
                param.addParam("tas", DeviceUtil.getTotalRam());
                param.addParam("ram", DeviceUtil.getTotalRom())
                param.addParam("identifier", "name")
                param.addParam("c_id", AppState.mCountryId)
            }
            else -> {}
        }
    }
    
    override fun disposeResult(api: API, response: String?) {
        // Every reply, whatever its API, stops the pull indicator. The current page decides
        // whether refresh or load-more is marked complete.
        if (mPage == 1) {
            binding.ptrFrame.refreshComplete()
        } else {
            binding.ptrFrame.loadMoreComplete(true)
        }
        if (response == null) {
            // A failed later page is asked for again by the next load-more.
            if (api == API.REC_ORDER_LIST_C && mPage > 1) mPage--
            showToast(R.string.request_failed)
            return
        }
        when (api) {
            API.REC_ORDER_LIST_C -> {
                // If parsing yields null, the list and the empty view stay as they were.
                fromJson(response, ResultOrderList::class.java)?.let {
                    if (mPage == 1) {
                        mDataList.clear()
                    }
                    mDataList.addAll(it.data)
                    mHfAdapter.notifyDataSetChangedHF()
                    // An empty later page is the end: no more load-more until the next refresh.
                    if (mPage > 1) binding.ptrFrame.loadMoreComplete(it.data.isNotEmpty())
                    // The empty view depends on the whole list, not on the last page, so an empty
                    // later page keeps the rows already shown.
                    binding.empty.visibility = if (mDataList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            API.REC_ORDER_CANCEL, API.REC_ORDER_CONFIRM -> {
                fromJson(response, Result::class.java)?.let {
                    if (it.isSuccess) {
                        // A successful cancel or confirm reloads from page 1, so the changed order
                        // shows its new status.
                        binding.ptrFrame.autoRefresh()
                    } else {
                        showToast(it.msg)
                    }
                }
            }
            API.REC_ORDER_RETEST -> {
                fromJson(response, Result::class.java)?.let {
                    if (it.isSuccess) {
                        // A successful retest goes on to the model-info request, which then opens
                        // SmartCheckActivity.
                        loadData(API.REC_MODEL_INFO, true)
                    } else {
                        showToast(it.msg)
                    }
                }
            }
            API.REC_MODEL_INFO -> {
                // Only a reply with non-null data moves on, passing the model id and closing this
                // screen.
                fromJson(response, ResultModelInfo::class.java)?.data?.let {
                    val bundle = Bundle()
                    bundle.putString("model_id", it.id)
                    switchActivityAndFinish(SmartCheckActivity::class.java, bundle)
                }
            }
            else -> {}
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy limits event delivery to this activity's
        // lifetime.
        EventBus.getDefault().register(this)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    
    /**
     * EventBus calls this on the main thread for every posted OrderEvent. The event's content is
     * ignored, and the list reloads from page 1.
     */
    fun onEventMainThread(event: OrderEvent) {
        binding.ptrFrame.autoRefresh()
    }
}
