/*
 * Lets a user set a new password for a phone number and sends it to the reset endpoint. init reads
 * the launch extra to pick the title, then wires listeners, and the confirm button stays enabled
 * only while all three fields hold text. Confirming copies the field text into the fields, and
 * loadData then calls initParams to build the request and disposeResult to handle the reply.
 */
package com.renrevia.app.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityForgetPwdBinding
import com.renrevia.app.model.MParam
import com.renrevia.app.result.Result
import com.renrevia.common.util.statusbar.StatusBarCompat

class ForgetPwdActivity : DataLoadActivity(), View.OnClickListener {
    private lateinit var binding: ActivityForgetPwdBinding
    /**
     * A value of 1 shows the reset title; any other value, including the default 0 when the extra
     * is absent, shows the forget title.
     */
    private var mType = 0
    private var mPhone = ""
    private var mPwd = ""
    private var mPwdConfirm = ""
    override fun getLayoutView(): View {
        binding = ActivityForgetPwdBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        loadExtraData()
        initView()
        setListener()
    }

    private fun loadExtraData() {
        val bundle = intent.extras
        if (bundle != null) {
            mType = bundle.getInt("pwd_type", 0)
        }
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)
        binding.tvTitle.setText(if (mType == 1) R.string.reset_pwd else R.string.forget_pwd)
    }

    private fun setListener() {
        for (editText in mutableListOf(binding.etPhone, binding.etPwd, binding.etPwdConfirm)) {
            // Returning false lets the normal touch handling still run after the field is made
            // focusable, so the caret and keyboard behave as usual.
            editText.setOnTouchListener { v, _ ->
                v.isFocusable = true
                v.isFocusableInTouchMode = true
                false
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Recomputed from all three fields on any change, so emptying any one disables
                    // the button again; for example, phone "123", password "a" and confirm ""
                    // gives disabled.
                    binding.btnConfirm.isEnabled = !TextUtils.isEmpty(binding.etPhone.text.toString()) && !TextUtils.isEmpty(binding.etPwd.text.toString()) && !TextUtils.isEmpty(binding.etPwdConfirm.text.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
        for (view in mutableListOf<View>(binding.btnBack, binding.btnConfirm)) {
            view.setOnClickListener(this)
        }
    }

    override fun onClick(view: View?) {
        clickSound()
        when (view?.id) {
            R.id.btn_back -> finish()
            R.id.btn_confirm -> submit()
        }
    }

    private fun submit() {
        mPhone = binding.etPhone.text.toString()
        mPwd = binding.etPwd.text.toString()
        mPwdConfirm = binding.etPwdConfirm.text.toString()
        // The snapshot above must come first, because initParams reads mPhone, mPwd and
        // mPwdConfirm rather than the views.
        loadData(API.RESET_USER_C, true)
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            API.RESET_USER_C -> {
                param.addParam("phone", mPhone)
                param.addParam("password", mPwd)
                // Both passwords are sent as typed, since this screen never compares them itself.
                param.addParam("check_pasword", mPwdConfirm)
                param.addParam("c_id", AppState.mCountryId)
            }

            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        if (response == null) {
            // A null response is treated as a failed request.
            showToast(R.string.request_failed)
            return
        }
        when (api) {
            API.RESET_USER_C -> {
                val result = fromJson(response, Result::class.java)
                // If the reply can't be parsed, nothing is shown.
                if (result != null) {
                    if (result.isSuccess) {
                        // The screen closes only after the success dialog's callback runs.
                        showNewHintDialog(R.string.reset_pwd_success) { finish() }
                    } else {
                        showToast(result.msg)
                    }
                }
            }

            else -> {}
        }
    }
}
