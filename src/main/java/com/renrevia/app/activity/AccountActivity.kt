/*
 * Shows and edits one account record: a name, an account number and a payment type picked from two
 * radio buttons. Opening the screen requests the saved record to fill the fields, and the save
 * button sends the edited values back. Each request goes through loadData with an API value, and
 * initParams and disposeResult both branch on the same two values to build the request and handle
 * its reply. A successful save posts an AccountEvent on the EventBus, then closes the screen once
 * the hint dialog's callback runs.
 */
package com.renrevia.app.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityAccountBinding
import com.renrevia.app.model.AccountEvent
import com.renrevia.app.model.MParam
import com.renrevia.app.result.Result
import com.renrevia.app.result.ResultAccount
import com.renrevia.common.util.statusbar.StatusBarCompat
import de.greenrobot.event.EventBus

class AccountActivity: DataLoadActivity(), View.OnClickListener {
    private lateinit var binding: ActivityAccountBinding
    override fun getLayoutView(): View {
        binding = ActivityAccountBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)
        loadData(API.AGENT_COLLECTION, true)
    }

    private fun setListener() {
        for (text in arrayOf(binding.etAccountName, binding.etBankCard)) {
            // Makes the field focusable once it is touched so it can take focus and input from
            // then on; returning false leaves the touch unconsumed, so the field's normal touch
            // handling still runs.
            text.setOnTouchListener { view, _ ->
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                false
            }

            // Rechecks the save button after every edit to either field, including the setText
            // calls that fill in a loaded account.
            text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateSaveBtn()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }


        for (view in arrayOf(binding.btnBack, binding.btnSave)) {
            view.setOnClickListener(this)
        }

        binding.rgPayment.setOnCheckedChangeListener { _, _ ->  }

    }

    override fun onClick(view: View?) {
        clickSound()
        when (view?.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.btn_save -> {
                loadData(API.AGENT_COLLECTION_SAVE, true)
            }
        }
    }

    /**
     * Enabled only when both fields are non-empty, so a name with a blank account number leaves it
     * disabled; spaces alone count as text, since only emptiness is checked.
     */
    private fun updateSaveBtn() {
        binding.btnSave.isEnabled = !TextUtils.isEmpty(binding.etAccountName.text.toString()) &&
        !TextUtils.isEmpty(binding.etBankCard.text.toString())
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            API.AGENT_COLLECTION -> {
                param.addParam("session3rd", AppState.mUser.session3rd)
            }
            API.AGENT_COLLECTION_SAVE -> {
                param.addParam("session3rd", AppState.mUser.session3rd)
                param.addParam("name", binding.etAccountName.text.toString())
                param.addParam("account", binding.etBankCard.text.toString())
                // Sends "1" when rbPaymentTouch is checked and "2" otherwise, the same mapping
                // disposeResult uses to pick a button from a loaded type.
                param.addParam("type", if (binding.rbPaymentTouch.isChecked) "1" else "2")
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
            API.AGENT_COLLECTION -> {
                var account = fromJson(response, ResultAccount::class.java)
                if (account != null && account.data != null) {
                    // Only a type of exactly "1" selects rb_payment_touch; any other value, null
                    // included, selects rb_payment_bank.
                    binding.rgPayment.check(if (account.data!!.type == "1") R.id.rb_payment_touch
                            else R.id.rb_payment_bank)
                    // A missing name or account becomes an empty string, which keeps the save
                    // button disabled.
                    binding.etAccountName.setText(account.data!!.name?:"")
                    binding.etBankCard.setText(account.data!!.account?:"")
                }
            }

            API.AGENT_COLLECTION_SAVE -> {
                var result = fromJson(response, Result::class.java)
                if (result != null) {
                    if (result.isSuccess) {
                        EventBus.getDefault().post(AccountEvent())
                        showNewHintDialog(result.msg) {
                            finish()
                        }
                    } else {
                        showToast(result.msg)
                    }
                }
            }
            else -> {}
        }

    }
}
