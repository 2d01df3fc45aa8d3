/*
 * Shows the client's "mine" screen and sends each tapped entry to another activity. getLayoutView
 * stores the view binding, and init then attaches this fragment as the click listener of thirteen
 * views, so all taps go through onClick. Order entries and password change open LoginActivity
 * instead when the user is logged out. Each onResume rebuilds the logged-in or logged-out look
 * and, when logged in, requests the operate count. initParams adds the session to that request,
 * and disposeResult writes two of its counts into badges.
 */
package com.renrevia.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.activity.ArticleDetailActivity
import com.renrevia.app.activity.ForgetPwdActivity
import com.renrevia.app.activity.LoginActivity
import com.renrevia.app.activity.OrderClientActivity
import com.renrevia.app.activity.ProfileActivity
import com.renrevia.app.activity.SettingsActivity
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.FragmentMineClientBinding
import com.renrevia.app.model.Article
import com.renrevia.app.model.MParam
import com.renrevia.app.result.ResultOpCntC

class MineClientFragment : DataLoadFragment(), View.OnClickListener {

    /**
     * Nullable so onDestroy can drop the view tree; binding reads it with !!, so any access before
     * inflation or after onDestroy throws NullPointerException.
     */
    private var _binding: FragmentMineClientBinding? = null

    private val binding get() = _binding!!

    /**
     * Inflates without attaching to container and keeps the binding, which setListener and
     * onResume read afterwards.
     */
    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentMineClientBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    /**
     * Every view here shares the single onClick below, which picks the action by view id.
     */
    private fun setListener() {
        arrayOf(binding.btnSettings, binding.btnRegisterLogin, binding.llUserInfo,
            binding.btnOrders, binding.rlToTakePhoto, binding.rlToExamine, binding.rlToConfirm,
            binding.rlFinished, binding.btnContactUs, binding.btnJoinUs, binding.btnCooperation,
            binding.btnCompanyProcure, binding.btnModifyPwd)
            .forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        // The sound plays for every click, even for an id no branch matches or a null view.
        clickSound()
        when (v?.id) {
            R.id.btn_settings -> {
                switchActivity(SettingsActivity::class.java, null)
            }
            R.id.btn_register_login -> {
                switchActivity(LoginActivity::class.java, null)
            }
            R.id.ll_user_info -> {
                switchActivity(ProfileActivity::class.java, null)
            }
            R.id.btn_orders -> {
                // Order entries pass 0 through 4 under "order_pos" (orders 0, take photo 1,
                // examine 2, confirm 3, finished 4); when logged out, LoginActivity receives the
                // same bundle.
                val cls = if (AppState.isLogin()) OrderClientActivity::class.java else LoginActivity::class.java
                switchActivity(cls, Bundle().apply {
                    putInt("order_pos", 0)
                })
            }
            R.id.rl_to_take_photo -> {
                val cls = if (AppState.isLogin()) OrderClientActivity::class.java else LoginActivity::class.java
                switchActivity(cls, Bundle().apply {
                    putInt("order_pos", 1)
                })
            }
            R.id.rl_to_examine -> {
                val cls = if (AppState.isLogin()) OrderClientActivity::class.java else LoginActivity::class.java
                switchActivity(cls, Bundle().apply {
                    putInt("order_pos", 2)
                })
            }
            R.id.rl_to_confirm -> {
                val cls = if (AppState.isLogin()) OrderClientActivity::class.java else LoginActivity::class.java
                switchActivity(cls, Bundle().apply {
                    putInt("order_pos", 3)
                })
            }
            R.id.rl_finished -> {
                val cls = if (AppState.isLogin()) OrderClientActivity::class.java else LoginActivity::class.java
                switchActivity(cls, Bundle().apply {
                    putInt("order_pos", 4)
                })
            }
            R.id.btn_contact_us -> {
                // The four article entries differ only in a fixed id and a localized title, packed
                // into an Article stored under "article_id".
                val bundle = Bundle().apply {
                    putParcelable("article_id", Article("contact", getString(R.string.contact_us)))
                }
                switchActivity(ArticleDetailActivity::class.java, bundle)
            }
            R.id.btn_join_us -> {
                val bundle = Bundle().apply {
                    putParcelable("article_id", Article("join", getString(R.string.join_us)))
                }
                switchActivity(ArticleDetailActivity::class.java, bundle)
            }
            R.id.btn_cooperation -> {
                val bundle = Bundle().apply {
                    putParcelable("article_id", Article("cooperate", getString(R.string.cooperation)))
                }
                switchActivity(ArticleDetailActivity::class.java, bundle)
            }
            R.id.btn_company_procure -> {
                val bundle = Bundle().apply {
                    putParcelable("article_id", Article("procure", getString(R.string.company_procure)))
                }
                switchActivity(ArticleDetailActivity::class.java, bundle)
            }
            R.id.btn_modify_pwd -> {
                // Logged-out users get LoginActivity with the same "pwd_type" of 1.
                val cls = if (AppState.isLogin()) ForgetPwdActivity::class.java else LoginActivity::class.java
                switchActivity(cls, Bundle().apply {
                    putInt("pwd_type", 1)
                })
            }
        }
    }

    private fun initView() {
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so returning from login or logout flips the views; the button and
        // the user info are never visible together.
        binding.btnRegisterLogin.visibility = if (AppState.isLogin()) View.GONE else View.VISIBLE
        binding.llUserInfo.visibility = if (AppState.isLogin()) View.VISIBLE else View.GONE
        if (AppState.isLogin()) {
            Glide.with(this)
                .load(AppState.mUser.headImgUrl)
                .placeholder(R.mipmap.img_avatar_default)
                .into(binding.imgAvatar)
            // Avatar and phone are read from AppState.mUser only inside the logged-in branch.
            binding.tvPhone.text = AppState.mUser.tel.toString()
            // The count is requested only when logged in, because initParams reads session3rd from
            // AppState.mUser.
            loadData(API.AGENT_OPERATE_COUNT_C, false)
        } else {
            // INVISIBLE keeps the badges' layout space and hides counts left over from an earlier
            // session.
            binding.tvToTakePhotoCnt.visibility = View.INVISIBLE
            binding.tvToConfirmCnt.visibility = View.INVISIBLE
        }
    }

    /**
     * Only the operate-count request gains a parameter; other APIs pass through unchanged.
     */
    override fun initParams(param: MParam) {
        when (param.api) {
            API.AGENT_OPERATE_COUNT_C -> {
                param.addParam("session3rd", AppState.mUser.session3rd)
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // A null response counts as a failed request: a toast appears and the badges keep their
        // previous state.
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }
        when (api) {
            API.AGENT_OPERATE_COUNT_C -> {
                val result = fromJson(response, ResultOpCntC::class.java)
                // Missing data leaves the badges as they were. For example, photoCount 3 shows
                // "3", while 0 sets the text "0" but hides the badge.
                if (result?.data != null) {
                    binding.tvToTakePhotoCnt.text = result.data!!.photoCount.toString()
                    binding.tvToTakePhotoCnt.visibility = if (result.data!!.photoCount > 0) View.VISIBLE else View.INVISIBLE
                    binding.tvToConfirmCnt.text = result.data!!.confirmCount.toString()
                    binding.tvToConfirmCnt.visibility = if (result.data!!.confirmCount > 0) View.VISIBLE else View.INVISIBLE
                }
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, binding throws, so no callback may touch the views.
        _binding = null
    }
}
