/*
 * Collects a phone number, a password and its confirmation for client registration and submits
 * them as the API.LOGIN_USER_C request. Text watchers on the three fields enable the register
 * button only while all three are non-empty. Tapping the button copies the texts into the
 * m-fields, and initParams adds those fields as request parameters along with AppState.mCountryId.
 * disposeResult parses the reply as a Result: on failure it shows the reply's message, and on
 * success it shows a dialog that closes the screen.
 */
package com.renrevia.app.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityRegisterClientBinding
import com.renrevia.app.model.MParam
import com.renrevia.app.result.Result
import com.renrevia.common.util.statusbar.StatusBarCompat

class RegisterClientActivity : DataLoadActivity(),  View.OnClickListener {

    private lateinit var binding: ActivityRegisterClientBinding
    /**
     * These hold a copy of the inputs taken in clientRegister. initParams reads these fields, not
     * the views, so the values are whatever was typed at the last register tap.
     */
    private var mPhone: String = ""
    private var mPwd: String = ""
    private var mPwdConfirm: String = ""

    override fun getLayoutView(): View {
        binding = ActivityRegisterClientBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)
    }

    private fun setListener() {
        arrayOf(
            binding.etPhone, binding.etPwd, binding.etPwdConfirm
        ).forEach {
            // Touching any field makes it focusable again, in touch mode too. Returning false
            // leaves the touch unconsumed, so the EditText still handles it as usual.
            it.setOnTouchListener { v, _ -> v.apply {
                //强制获取焦点
                isFocusable = true
                isFocusableInTouchMode = true
            }
                false
            }
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // This is recomputed on every edit to any of the three fields. For example, a
                    // filled phone and password with an empty confirmation leaves the button
                    // disabled. Only emptiness is checked, not whether the passwords match.
                    binding.btnRegister.isEnabled = !TextUtils.isEmpty(binding.etPhone.text.toString()) && !TextUtils.isEmpty(binding.etPwd.text.toString()) &&!TextUtils.isEmpty(binding.etPwdConfirm.text.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
        arrayOf(binding.btnBack, binding.btnRegister).forEach { it.setOnClickListener(this) }
    }

    override fun onClick(p0: View?) {
        clickSound()
        when(p0?.id){
            R.id.btn_back -> finish()
            R.id.btn_register -> clientRegister()
        }
    }

    private fun clientRegister() {
        mPhone = binding.etPhone.text.toString()
        mPwd = binding.etPwd.text.toString()
        mPwdConfirm = binding.etPwdConfirm.text.toString()
        loadData(API.LOGIN_USER_C, true)
    }

    override fun initParams(param: MParam) {
        when(param.api){
            API.LOGIN_USER_C -> {
                param.addParam("phone", mPhone)
                param.addParam("password", mPwd)
                param.addParam("check_pasword", mPwdConfirm)
                param.addParam("c_id",AppState.mCountryId)
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        if (response == null){
            showToast(R.string.request_failed)
            return
        }
        when(api){
            API.LOGIN_USER_C -> {
                // A null parse result is ignored without any message. On success, finish runs only
                // when the hint dialog's callback fires.
                fromJson(response, Result::class.java)?.let {
                    if (it.isSuccess){
                        showNewHintDialog(R.string.register_success){
                            finish()
                        }
                    }else{
                        showToast(it.msg)
                    }
                }
            }
            else -> {}
        }
    }
}
