/*
 * Renders a business user's personal page and routes each of its buttons to another screen,
 * sending logged-out users to the login screen for most entries. All listed views share the single
 * onClick handler. A scan goes out under RequestCode.SCAN_CODE and comes back in onActivityResult,
 * which stores the order number in mOrderNum and starts a request. The request for that API gets
 * its parameters in initParams and its reply in disposeResult, which opens a quote screen for the
 * returned order. onResume refreshes the avatar, phone number and pending-count badges on each
 * return while logged in.
 */
package com.renrevia.app.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.activity.AccountActivity
import com.renrevia.app.activity.ArticleDetailActivity
import com.renrevia.app.activity.BillActivity
import com.renrevia.app.activity.ForgetPwdActivity
import com.renrevia.app.activity.LoginActivity
import com.renrevia.app.activity.MsgActivity
import com.renrevia.app.activity.OrderBusinessActivity
import com.renrevia.app.activity.QuoteActivity
import com.renrevia.app.activity.QuoteScanActivity
import com.renrevia.app.activity.ScanActivity
import com.renrevia.app.activity.SettingsActivity
import com.renrevia.app.activity.StoreActivity
import com.renrevia.app.activity.StudyCenterActivity
import com.renrevia.app.constants.API
import com.renrevia.app.constants.RequestCode
import com.renrevia.app.databinding.FragmentMineBusinessBinding
import com.renrevia.app.model.Article
import com.renrevia.app.model.MParam
import com.renrevia.app.result.ResultOpCntB
import com.renrevia.app.result.ResultScanCode
import com.renrevia.common.dialog.OnNewClickListener

class MineBusinessFragment : DataLoadFragment(), View.OnClickListener {
    /**
     * Backing field for the view binding: set in getLayoutView and cleared in onDestroy.
     */
    private var _binding: FragmentMineBusinessBinding? = null
    /**
     * The non-null assertion throws NullPointerException if binding is read before getLayoutView
     * runs or after onDestroy.
     */
    private val binding get() = _binding!!

    /**
     * Order number from the last successful scan, empty until one returns. It is read twice: once
     * as a request parameter and again when building the quote screen's bundle. A second scan
     * landing between request and reply would therefore mix two orders.
     */
    private var mOrderNum = ""

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because a fragment only returns its root view and the framework
        // adds it to the container; passing true would attach it twice.
        _binding = FragmentMineBusinessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {

    }

    private fun setListener() {
        // Each view here is routed to onClick below. A view missing from this list gets no click
        // handling. A listed view without a matching branch in onClick only plays the click sound.
        listOf(
            binding.btnScan,
            binding.btnSettings,
            binding.llUserInfo,
            binding.btnAccount,
            binding.btnShop,
            binding.btnCommission,
            binding.llMsg,
            binding.btnOrders,
            binding.rlToTakePhoto,
            binding.rlToExamine,
            binding.rlToConfirm,
            binding.rlToDelivery,
            binding.rlToReceive,
            binding.rlToSettle,
            binding.rlFinished,
            binding.btnContactUs,
            binding.btnJoinUs,
            binding.btnCooperation,
            binding.btnCompanyProcure,
            binding.btnStudyCenter,
            binding.btnModifyPwd
        ).forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        clickSound()
        // A null view matches no branch, so only the sound plays.
        when (v?.id) {
            R.id.btn_scan -> {
                // Scanning requires store info rather than a login check. Without store info, a
                // yes/no dialog offers to open the store screen instead of scanning.
                if (AppState.mUser.hasStoreInfo()) switchActivityForResult(ScanActivity::class.java, RequestCode.SCAN_CODE, null)
                else showNewAlertsDialog(R.string.pls_fill_shop_info, R.string.no, R.string.yes,
                    object : OnNewClickListener {
                        // Choosing "no" does nothing further.
                        override fun onLeftClick() {}
                        override fun onRightClick() { switchActivity(StoreActivity::class.java, null) }
                    }
                )
            }
            R.id.btn_settings -> switchActivity(SettingsActivity::class.java, null)
            // The user-info row and the account button share the same rule: the account screen if
            // logged in, otherwise login.
            R.id.ll_user_info -> switchActivity(
                if (AppState.isLogin()) AccountActivity::class.java
                else LoginActivity::class.java, null
            )
            R.id.btn_account -> switchActivity(
                if (AppState.isLogin()) AccountActivity::class.java
                else LoginActivity::class.java, null
            )
            R.id.btn_shop -> switchActivity(
                if (AppState.isLogin()) StoreActivity::class.java
                else LoginActivity::class.java, null
            )
            R.id.btn_commission -> switchActivity(
                if (AppState.isLogin()) BillActivity::class.java
                else LoginActivity::class.java, null
            )
            R.id.ll_msg -> switchActivity(
                if (AppState.isLogin()) MsgActivity::class.java
                else LoginActivity::class.java, null
            )
            R.id.btn_orders -> {
                // Each status row below repeats this pattern with its own order_pos, 0 to 7, so
                // the order screen can open at that position. Logged-out users are sent to login
                // with the same bundle. For example, tapping rl_to_confirm passes 3.
                val c = if (AppState.isLogin()) OrderBusinessActivity::class.java
                        else LoginActivity::class.java
                val bundle = Bundle()
                bundle.putInt("order_pos", 0)
                switchActivity(c, bundle)
            }
            R.id.rl_to_take_photo -> {
                val c = if (AppState.isLogin()) OrderBusinessActivity::class.java
                        else LoginActivity::class.java
                val bundle = Bundle()
                bundle.putInt("order_pos", 1)
                switchActivity(c, bundle)
            }
            R.id.rl_to_examine -> {
                val c = if (AppState.isLogin()) OrderBusinessActivity::class.java
                        else LoginActivity::class.java
                val bundle = Bundle()
                bundle.putInt("order_pos", 2)
                switchActivity(c, bundle)
            }
            R.id.rl_to_confirm -> {
                val c = if (AppState.isLogin()) OrderBusinessActivity::class.java
                        else LoginActivity::class.java
                val bundle = Bundle()
                bundle.putInt("order_pos", 3)
                switchActivity(c, bundle)
            }
            R.id.rl_to_delivery -> {
                val c = if (AppState.isLogin()) OrderBusinessActivity::class.java
                        else LoginActivity::class.java
                val bundle = Bundle()
                bundle.putInt("order_pos", 4)
                switchActivity(c, bundle)
            }
            R.id.rl_to_receive -> {
                val c = if (AppState.isLogin()) OrderBusinessActivity::class.java
                        else LoginActivity::class.java
                val bundle = Bundle()
                bundle.putInt("order_pos", 5)
                switchActivity(c, bundle)
            }
            R.id.rl_to_settle -> {
                val c = if (AppState.isLogin()) OrderBusinessActivity::class.java
                        else LoginActivity::class.java
                val bundle = Bundle()
                bundle.putInt("order_pos", 6)
                switchActivity(c, bundle)
            }
            R.id.rl_finished -> {
                val c = if (AppState.isLogin()) OrderBusinessActivity::class.java
                        else LoginActivity::class.java
                val bundle = Bundle()
                bundle.putInt("order_pos", 7)
                switchActivity(c, bundle)
            }
            R.id.btn_contact_us -> {
                val bundle = Bundle()
                // The "article_id" key carries a whole Article rather than an id: a fixed key
                // string plus the localized title string.
                bundle.putParcelable("article_id", Article("contact", getString(R.string.contact_us)))
                switchActivity(ArticleDetailActivity::class.java, bundle)
            }
            R.id.btn_join_us -> {
                val bundle = Bundle()
                bundle.putParcelable("article_id", Article("join", getString(R.string.join_us)))
                switchActivity(ArticleDetailActivity::class.java, bundle)
            }
            R.id.btn_cooperation -> {
                val bundle = Bundle()
                bundle.putParcelable("article_id", Article("cooperate", getString(R.string.cooperation)))
                switchActivity(ArticleDetailActivity::class.java, bundle)
            }
            R.id.btn_company_procure -> {
                val bundle = Bundle()
                bundle.putParcelable("article_id", Article("procure", getString(R.string.company_procure)))
                switchActivity(ArticleDetailActivity::class.java, bundle)
            }
            // The study center, like the four article buttons above, opens without a login check.
            R.id.btn_study_center -> switchActivity(StudyCenterActivity::class.java, null)
            R.id.btn_modify_pwd -> {
                // When logged in, the same screen serves password change, selected by pwd_type.
                // When logged out, login receives the bundle with that flag still set.
                val c = if (AppState.isLogin()) ForgetPwdActivity::class.java
                    else LoginActivity::class.java
                val bundle = Bundle()
                bundle.putInt("pwd_type", 1)    // modify_pwd: 1
                switchActivity(c, bundle)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled scan leaves mOrderNum unchanged and sends no
        // request.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCode.SCAN_CODE -> {
                    if (data != null) {
                        // A missing "scan_result" extra becomes an empty string, and the request
                        // is still sent with an empty order number.
                        mOrderNum = data.getStringExtra("scan_result") ?: ""
                        loadData(API.REC_PRODUCT_SCAN_CODE, true)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Counts are loaded only when logged in. When logged out, only three badges are hidden;
        // tvMsgCnt keeps whatever value and visibility it had before logout.
        if (AppState.isLogin()) {
            // Glide.with(this) ties the image load to this fragment's lifecycle, and the default
            // avatar shows until the image loads or if it fails.
            Glide.with(this).load(AppState.mUser.headImgUrl).placeholder(R.mipmap.img_avatar_default)
                .into(binding.imgAvatar)
            binding.tvPhone.text = AppState.mUser.tel.toString()
            loadData(API.AGENT_OPERATE_COUNT_B, false)
        }
        else {
            binding.tvToTakePhotoCnt.visibility = View.INVISIBLE
            binding.tvToConfirmCnt.visibility = View.INVISIBLE
            binding.tvToDeliveryCnt.visibility = View.INVISIBLE
        }
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            API.REC_PRODUCT_SCAN_CODE -> {
                // The scan lookup sends the stored order number together with the session value;
                // the count request below needs only the session.
                param.addParam("order_number", mOrderNum)
                param.addParam("session3rd", AppState.mUser.session3rd)
            }
            API.AGENT_OPERATE_COUNT_B -> {
                param.addParam("session3rd", AppState.mUser.session3rd)
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // A null response is treated as a failed request: a toast is shown and both parsing
        // branches are skipped.
        if (response == null) {
            showToast(R.string.request_failed)

            return
        }
        when (api) {
            API.REC_PRODUCT_SCAN_CODE -> {
                val result = fromJson(response, ResultScanCode::class.java)
                // If parsing returns null, nothing is shown; a successful result with null data
                // does nothing either.
                result?.let {
                    if (it.isSuccess) {
                        it.data?.let { data ->
                            val c = if ("2" == data.channel) QuoteScanActivity::class.java
                                    else QuoteActivity::class.java
                            val bundle = Bundle()
                            bundle.putString("order_id", data.orderId)
                            // The order number comes from mOrderNum, not from the reply, so it is
                            // whatever the latest scan stored.
                            bundle.putString("order_number", mOrderNum)
                            switchActivity(c, bundle)
                        }
                    } else showNewHintDialog(it.msg)
                }
            }
            API.AGENT_OPERATE_COUNT_B -> {
                val result = fromJson(response, ResultOpCntB::class.java)
                result?.let {
                    // Each badge shows its count only when it is above zero. For example, siCount
                    // 3 shows "3", while 0 sets the text to "0" but hides it. INVISIBLE keeps the
                    // badge's space in the layout, so the layout does not shift.
                    it.data?.let { data ->
                        with (binding) {
                            tvMsgCnt.text = data.siCount.toString()
                            tvMsgCnt.visibility = if (data.siCount > 0) View.VISIBLE else View.INVISIBLE

                            tvToTakePhotoCnt.text = data.photoCount.toString()
                            tvToTakePhotoCnt.visibility = if (data.photoCount > 0) View.VISIBLE else View.INVISIBLE

                            tvToConfirmCnt.text = data.confirmCount.toString()
                            tvToConfirmCnt.visibility = if (data.confirmCount > 0) View.VISIBLE else View.INVISIBLE

                            tvToDeliveryCnt.text = data.sendCount.toString()
                            tvToDeliveryCnt.visibility = if (data.sendCount > 0) View.VISIBLE else View.INVISIBLE
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this the binding getter throws, so any late callback that touches binding would
        // crash.
        _binding = null
    }
}
