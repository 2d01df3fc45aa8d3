/*
 * Hosts the merchant-side home screen: two tab fragments swapped inside one container, a scan
 * button that leads to a product lookup, and a back key that either returns to the first tab or
 * quits. Tab changes flow through onCheckedChanged into switchContent, while mCurrentFragment and
 * mPreciousCheckedId record what is on screen. A scan result is stored in mOrderNum, then loadData
 * runs REC_PRODUCT_SCAN_CODE, whose parameters come from initParams and whose reply disposeResult
 * turns into a quote screen or an error dialog. init must run before any tab or button event,
 * since it creates the fragments and registers the listeners.
 */
package com.renrevia.app.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.constants.RequestCode
import com.renrevia.app.databinding.ActivityMainBusinessBinding
import com.renrevia.app.fragment.IndexBusinessFragment
import com.renrevia.app.fragment.MineBusinessFragment
import com.renrevia.app.model.MParam
import com.renrevia.app.result.ResultScanCode
import com.renrevia.common.dialog.OnNewClickListener
import com.renrevia.common.util.statusbar.StatusBarCompat
import java.util.Timer
import java.util.TimerTask

/**
 * 首页-商家端
 * @property binding 绑定类
 * @property mIndexFragment 首页Fragment
 * @property mMineFragment 我的Fragment
 * @property mCurrentFragment 当前的Fragment
 * @property mPreciousCheckedId 导航选中 上一个id
 * @property isExit 是否退出
 * @property mOrderNum 产品扫码 编号
 */
class MainBusinessActivity : DataLoadActivity(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {
    
    private lateinit var binding: ActivityMainBusinessBinding
    private lateinit var mIndexFragment: IndexBusinessFragment
    private lateinit var mMineFragment: MineBusinessFragment
    private lateinit var mCurrentFragment: Fragment
    
    /**
     * Starts at the first tab to match the fragment added in initView; onBackPressed reads it to
     * choose between exiting and going back to that tab.
     */
    private var mPreciousCheckedId = R.id.tab_index
    /**
     * Set by the first back press and cleared by a timer 2000 ms later; a second press while it is
     * true quits.
     */
    private var isExit = false
    
    /**
     * Filled from the scan result and read twice: as the order_number request parameter, and again
     * when it is forwarded to the quote screen.
     */
    private var mOrderNum = ""  /*产品扫码 编号*/
    
    override fun getLayoutView(): View {
        
        binding = ActivityMainBusinessBinding.inflate(layoutInflater)
        
        return binding.root
    }
    
    override fun init() {
        initView()
        setListener()
    }
    
    private fun initView(){
        
        StatusBarCompat.translucentStatusBar(this, true)
        // 设置状态栏黑色字体
        StatusBarCompat.changeToLightStatusBar(this)
        
        // 初始化所有Fragment
        mIndexFragment = IndexBusinessFragment()
        mMineFragment = MineBusinessFragment()
        
        // 设置初始显示-首页
        val transaction = supportFragmentManager.beginTransaction()
        // The first fragment is added here directly, not through switchContent, and
        // mCurrentFragment points at it so the first tab switch has a fragment to hide.
        transaction.add(R.id.content_frame,mIndexFragment).commit()
        mCurrentFragment = mIndexFragment
        
    }
    
    private fun setListener(){
        // Only the scan button is registered; other buttons added to this list would share the
        // onClick dispatch.
        mutableListOf(binding.btnScan).forEach { 
            it.setOnClickListener(this)
        }
        
        binding.tabRg.setOnCheckedChangeListener(this)
        
    }

    override fun onClick(p0: View?) {
        // The click sound plays before the id is checked, so it sounds for any view routed here.
        clickSound()
        when(p0?.id){
            R.id.btn_scan -> {
                
                // Scanning needs store info; without it the user is asked to fill it in, and only
                // the right button opens StoreActivity, while the left one does nothing.
                if (AppState.mUser.hasStoreInfo()){
                    switchActivityForResult(ScanActivity::class.java,RequestCode.SCAN_CODE,null)
                } else{
                    
                    showNewAlertsDialog(R.string.pls_fill_shop_info,R.string.no,R.string.yes,object :OnNewClickListener{
                        override fun onLeftClick() {
                            
                        }
                        
                        override fun onRightClick() {
                            switchActivity(StoreActivity::class.java,null)
                        }
                        
                    })
                    
                }
                
            }
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        // 从扫码界面返回
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCode.SCAN_CODE){
            // Only a successful return from the scan request gets here; a null Intent is ignored
            // without feedback.
            if (data == null){
                return
            }
            
            // A missing "scan_result" extra becomes an empty string, and the request below is
            // still sent with it. mOrderNum is set first because initParams and disposeResult both
            // read it for this API.
            mOrderNum = data.getStringExtra("scan_result")?: ""
            loadData(API.REC_PRODUCT_SCAN_CODE,true)
        }
        
    }
    
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        
        clickSound()
        // 设置不同的Fragment
        when(checkedId){
            // Ids other than these two switch no fragment, yet still become mPreciousCheckedId
            // below.
            R.id.tab_index -> switchContent(mIndexFragment)
            R.id.tab_mine -> switchContent(mMineFragment)
        }
        
        mPreciousCheckedId = checkedId
    }
    
    /**
     * Fragment切换
     *
     * @param to 将要显示的
     */
    private fun switchContent(to: Fragment?) {
        if (to == null) {
            return
        }
        // Choosing the fragment already shown does nothing; otherwise the old one is hidden, not
        // removed, so each tab keeps its state, and a fragment is added only on its first display.
        if (this.mCurrentFragment != to) {
            val transaction = this.supportFragmentManager.beginTransaction()
            if (!to.isAdded) {
                transaction.hide(this.mCurrentFragment).add(R.id.content_frame, to)
                    .commitAllowingStateLoss()
            } else {
                transaction.hide(this.mCurrentFragment).show(to).commitAllowingStateLoss()
            }
            this.mCurrentFragment = to
        }
    }
    
    /**
     * 点击返回
     *
     * 在首页-返回->退出
     * 在其它-返回->首页
     */
    override fun onBackPressed() {
        // On the first tab a back press starts the two-press exit; on any other tab it checks the
        // first tab's button, which fires onCheckedChanged and so switches the fragment and
        // updates this id.
        if (mPreciousCheckedId == R.id.tab_index) {
            exitBy2Click()
        } else {
            switch2Index()
        }
    }
    
    private fun switch2Index(){
        val indexTab = findViewById<RadioButton>(R.id.tab_index)
        indexTab.isChecked = true
    }
    
    override fun initParams(param: MParam) {
        when(param.api){
            API.REC_PRODUCT_SCAN_CODE -> {
                // Both values are attached only for the scan lookup; other APIs pass through with
                // their parameters unchanged.
                param.addParam("order_number",mOrderNum)
                param.addParam("session3rd", AppState.mUser.session3rd)
            }
            
            else -> {}
        }
    }
    
    override fun disposeResult(api: API, response: String?) {
        // A null response is treated as a failed request and ends here with a toast.
        if (response == null){
            showToast(R.string.request_failed)
            return
        }
        
        when(api){
            API.REC_PRODUCT_SCAN_CODE -> {
                val result = fromJson(response,ResultScanCode::class.java)
                // A reply that fromJson cannot turn into ResultScanCode, or a success with no
                // data, ends without any message.
                result?.let {
                    if (it.isSuccess){
                        it.data?.let{
                            // Channel "2" opens QuoteScanActivity; any other value, including
                            // null, opens QuoteActivity. Both get the returned order id and the
                            // scanned number.
                            val target = if (it.channel == "2") QuoteScanActivity::class.java else QuoteActivity::class.java

                            val bd = Bundle()
                            bd.putString("order_id", it.orderId)    /*产品扫码 id*/
                            bd.putString("order_number", mOrderNum)    /*产品扫码 编号*/

                            switchActivity(target,bd)
                        }
                        
                    } else{
                        showNewHintDialog(it.msg)
                    }
                }
            }
            
            else -> {}
        }
    }
    
    /**
     * 两次以上返回关闭程序
     */
    private fun exitBy2Click() {
        // Example: a press at 0 ms sets the flag and shows the toast; a second press at 1500 ms
        // quits, while one at 2500 ms finds the flag reset and starts over.
        if (isExit) {
            exit()
        } else {
            isExit = true
            showToast(R.string.press_again_to_exit)
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    isExit = false
                }
            }, 2000)
        }
    }
    
    /**
     * 退出程序
     */
    private fun exit() {
        // The activity is finished first, then the whole process is ended 1000 ms later.
        finish()
        val handler = Handler()
        handler.postDelayed({
            kotlin.system.exitProcess(0)
        }, 1000)
    }
    
}
