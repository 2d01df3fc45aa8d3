/*
 * Client login screen: it fills in the last used phone number, turns the agreement and privacy
 * sentence into two tappable spans that open an article screen, and enables the login button only
 * while phone and password are non-empty and the agree box is checked. Tapping login copies both
 * fields into mPhone/mPwd and then calls loadData(API.LOGON_USER_C). initParams reads those fields
 * for that request and disposeResult parses the reply. On success the user gets the session token
 * and type "C", is passed to AppState.login, the phone is saved, LoginSuccessEvent is posted and
 * the screen closes.
 */
package com.renrevia.app.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.View.OnClickListener
import android.widget.CompoundButton
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityLoginClientBinding
import com.renrevia.app.model.Article
import com.renrevia.app.model.LoginSuccessEvent
import com.renrevia.app.model.MParam
import com.renrevia.app.model.User
import com.renrevia.app.result.ResultLogin
import com.renrevia.common.util.statusbar.StatusBarCompat
import com.renrevia.common.view.multiactiontextview.InputObject
import com.renrevia.common.view.multiactiontextview.MultiActionTextView
import com.renrevia.common.view.multiactiontextview.MultiActionTextviewClickListener
import de.greenrobot.event.EventBus

class LoginClientActivity : DataLoadActivity(), OnClickListener {

    /**
     * Phone and password captured when login is tapped. initParams sends them, and login() stores
     * mPhone as the last account.
     */
    private var mPhone = ""
    private var mPwd = ""

    private lateinit var binding: ActivityLoginClientBinding

    override fun getLayoutView(): View {
        binding = ActivityLoginClientBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)

        // Uses the same "last_login_account_c" key that login() writes, defaulting to empty on
        // first use.
        binding.etPhone.setText(getString("last_login_account_c", ""))

        // 增加点击事件
        val agreementBefore = this.getText(R.string.read_and_agree)
        val agreementWord = this.getText(R.string.agreement_)
        val agreementMiddle = this.getText(R.string.and)
        val policyWord = this.getText(R.string.privacy_)
        val builder = SpannableStringBuilder()
        builder.append(agreementBefore)
        builder.append(agreementWord)
        builder.append(agreementMiddle)
        builder.append(policyWord)
        val input = InputObject()
        // Span offsets are character positions in the joined sentence. For example, if
        // read_and_agree is 10 chars and agreement_ is 6, the agreement span covers 10 until 16.
        input.startSpan = agreementBefore.length
        input.endSpan = agreementBefore.length + agreementWord.length
        input.stringBuilder = builder
        input.multiActionTextviewClickListener = MyMultiActionClickListener()
        // operationType is how MyMultiActionClickListener tells which span was tapped.
        input.operationType = Clicked.AGREEMENT_CLICKED
        MultiActionTextView.addActionOnTextViewWithoutLink(input)
        val policyInputObject = InputObject()
        // The privacy span starts after prefix, agreement word and the "and" text, so it lines up
        // with the fourth appended piece.
        policyInputObject.startSpan =
            agreementBefore.length + agreementWord.length + agreementMiddle.length
        policyInputObject.endSpan =
            agreementBefore.length + agreementWord.length + agreementMiddle.length + policyWord.length
        policyInputObject.stringBuilder = builder
        policyInputObject.multiActionTextviewClickListener = MyMultiActionClickListener()
        policyInputObject.operationType = Clicked.PRIVACY_CLICKED
        MultiActionTextView.addActionOnTextViewWithoutLink(policyInputObject)
        MultiActionTextView.addActionOnTextViewWithoutLink(input)
        // Applies the built spans to the text view, with the clickable parts in the given color.
        MultiActionTextView.setSpannableText(
            binding.tvAgreementAndPrivacy,
            builder,
            Color.parseColor("#1084A0")
        )
    }

    private fun setListener() {
        // 手机号与密码变化时，改变按钮状态
        for (tv in arrayOf(binding.etPhone, binding.etPwd)) {
            // Returning false leaves the touch unconsumed, so the field still handles it normally
            // after being made focusable.
            tv.setOnTouchListener { v: View, _: MotionEvent? ->
                v.isFocusable = true
                v.isFocusableInTouchMode = true
                false
            }
            tv.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Re-checks the button state on every edit of either field.
                    updateLoginBtn()
                }
            })
        }

        // 点击事件
        for (tv in arrayOf(binding.btnRegister, binding.btnForgetPwd, binding.btnLogin)) {
            // All three buttons share onClick, which branches on view id.
            tv.setOnClickListener(this)
        }

        // 选中事件
        binding.cbAgree.setOnCheckedChangeListener { _: CompoundButton?, _: Boolean ->
            updateLoginBtn()
        }
    }

    override fun onClick(v: View?) {
        // The click sound plays for any click routed here, before the id check.
        clickSound()
        when (v?.id) {
            R.id.btn_register -> {
                switchActivity(RegisterClientActivity::class.java, null)
            }
            R.id.btn_forget_pwd -> {
                switchActivity(ForgetPwdActivity::class.java, null)
            }
            R.id.btn_login -> {
                clientLogin()
            }
        }
    }

    private fun updateLoginBtn() {
        // All three conditions must hold. For example, a filled phone with an empty password keeps
        // the button disabled.
        binding.btnLogin.isEnabled =
            !TextUtils.isEmpty(binding.etPhone.text.toString()) && !TextUtils.isEmpty(binding.etPwd.text.toString()) &&
                    binding.cbAgree.isChecked
    }

    private fun clientLogin() {
        // The field text is copied here because initParams reads mPhone/mPwd, not the views, when
        // building the request.
        mPhone = binding.etPhone.text.toString()
        mPwd = binding.etPwd.text.toString()
        loadData(API.LOGON_USER_C, true)
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            API.LOGON_USER_C -> {
                param.addParam("phone", mPhone)
                param.addParam("password", mPwd)
                // The country id comes from global app state rather than from this screen.
                param.addParam("c_id", AppState.mCountryId)
            }

            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // A null response means the request itself failed, so only a generic toast is shown.
        if (null == response) {
            showToast(R.string.request_failed)
            return
        }

        when (api) {
            API.LOGON_USER_C -> {
                // If parsing yields null, nothing happens and the screen stays open.
                val result = fromJson(response, ResultLogin::class.java)
                result?.let { _result ->
                    if (_result.isSuccess) {
                        _result.data?.let { _data ->
                            _data.user?.session3rd = _data.session3rd
                            _data.user?.userType = "C"
                            _data.user?.let { login(it) }
                            // Posted after login() so subscribers see the logged-in state, and
                            // posted before the activity finishes.
                            EventBus.getDefault().post(LoginSuccessEvent())
                            finish()
                        }
                    } else {
                        // On failure the server's message is shown and the user stays on this
                        // screen.
                        showToast(_result.msg)
                    }
                }
            }

            else -> {}
        }
    }

    private fun login(user: User) {
        AppState.login(this, user)
        // Saves the phone as it was when login was tapped, so initView can prefill it next time.
        putString("last_login_account_c", mPhone)
    }

    /**
     * Inner class so it can call the activity's clickSound and switchActivity.
     */
    internal inner class MyMultiActionClickListener : MultiActionTextviewClickListener {
        override fun onTextClick(inputObject: InputObject) {
            clickSound()
            when (inputObject.operationType) {
                Clicked.AGREEMENT_CLICKED -> {
                    val data = Bundle()
                    // Both branches pass an Article under "article_id", differing only in its key
                    // and title string.
                    data.putParcelable(
                        "article_id",
                        Article("agreement", getString(R.string.agreement))
                    )
                    switchActivity(ArticleDetailActivity::class.java, data)
                }

                Clicked.PRIVACY_CLICKED -> {
                    val data = Bundle()
                    data.putParcelable(
                        "article_id",
                        Article("policy", getString(R.string.privacy))
                    )
                    switchActivity(ArticleDetailActivity::class.java, data)
                }
            }
        }
    }

    /**
     * Tags stored in InputObject.operationType to identify the tapped span.
     */
    internal object Clicked {
        const val AGREEMENT_CLICKED: Int = 1
        const val PRIVACY_CLICKED: Int = 2
    }
}
