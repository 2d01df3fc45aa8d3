/*
 * Signs in a business account with phone and password, prefilling the phone field with the last
 * account stored under "last_login_account_b". Editing either field re-checks whether both hold
 * text and enables the login button to match. A click copies both fields into mPhone and mPwd,
 * which initParams then sends along with the current country id. On success, disposeResult parses
 * the reply as ResultLogin, tags the user as type "B", saves the session through AppState and
 * opens MainBusinessActivity in a fresh task.
 */
package com.renrevia.app.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityLoginBusinessBinding
import com.renrevia.app.model.LoginSuccessEvent
import com.renrevia.app.model.MParam
import com.renrevia.app.model.User
import com.renrevia.app.result.ResultLogin
import com.renrevia.common.util.statusbar.StatusBarCompat
import de.greenrobot.event.EventBus

class LoginBusinessActivity : DataLoadActivity(), View.OnClickListener {

    private lateinit var binding: ActivityLoginBusinessBinding
    private var mPhone = ""
    private var mPwd = ""

    override fun getLayoutView(): View {
        binding = ActivityLoginBusinessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)

        // This runs before setListener attaches the watchers, so the prefill does not itself
        // update the button's enabled state.
        binding.etPhone.setText(getString("last_login_account_b", ""))
    }

    private fun setListener() {
        arrayOf(binding.etPhone, binding.etPwd).forEach {
            it.setOnTouchListener { view, event ->
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                // Returning false leaves the event unconsumed, so the view still handles the touch
                // itself.
                false
            }
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    binding.btnLogin.isEnabled = !TextUtils.isEmpty(binding.etPhone.text.toString())
                            && !TextUtils.isEmpty(binding.etPwd.text.toString())
                }

                override fun afterTextChanged(p0: Editable?) {}
            })
        }

        arrayOf(binding.btnLogin).forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(p0: View?) {
        clickSound()
        when (p0?.id) {
            R.id.btn_login -> {
                businessLogin()
            }
        }
    }

    private fun businessLogin() {
        // Copying the fields at click time keeps the sent values, and the account later saved in
        // login, equal to what was on screen at the click.
        mPhone = binding.etPhone.text.toString()
        mPwd = binding.etPwd.text.toString()
        loadData(API.LOGIN_USER_B, true)
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            API.LOGIN_USER_B -> {
                param.addParam("phone", mPhone)
                param.addParam("password", mPwd)
                param.addParam("c_id", AppState.mCountryId)
            }

            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }

        when (api) {
            API.LOGIN_USER_B -> {
                val resultLogin = fromJson(response, ResultLogin::class.java)
                if (resultLogin != null) {
                    if (resultLogin.isSuccess) {
                        resultLogin.data?.run {
                            // The session token arrives beside the user object and is copied onto
                            // it. If user is null, no login happens, but the event is still posted
                            // and the screen still closes.
                            user?.session3rd = session3rd
                            user?.userType = "B"
                            user?.let { login(it) }
                            // LoginActivity listens for this event and finishes itself.
                            EventBus.getDefault().post(LoginSuccessEvent())
                            finish()
                        }
                    } else {
                        showToast(resultLogin.msg)
                    }
                }
            }
            else -> {}
        }
    }

    private fun login(user: User) {
        AppState.login(this, user)
        putString("last_login_account_b", mPhone)
        // Clearing the task removes the login screens and everything below them, so Back from the
        // business main screen leaves the app instead of returning here.
        switchActivity(
            MainBusinessActivity::class.java,
            null,
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }

}
