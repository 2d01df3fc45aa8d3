/*
 * Screen for withdrawing the agent wallet balance to a bound collection account. On start it
 * requests the wallet and the collection account, and disposeResult stores the replies in mBalance
 * and mAccount and fills the views. The withdraw button is enabled only while an account is bound
 * and the amount field is not empty. This is checked again on each text change and after each
 * account reply. Submitting sends the cash request with the amount and account id, and a
 * successful reply moves on to WithdrawingActivity. An AccountEvent received while the activity is
 * registered reloads the account.
 */
package com.renrevia.app.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityWithdrawalBinding
import com.renrevia.app.model.Account
import com.renrevia.app.model.AccountEvent
import com.renrevia.app.model.MParam
import com.renrevia.app.result.Result
import com.renrevia.app.result.ResultAccount
import com.renrevia.app.result.ResultWallet
import com.renrevia.common.util.NumberParser
import com.renrevia.common.util.statusbar.StatusBarCompat
import de.greenrobot.event.EventBus

class WithdrawalActivity : DataLoadActivity(), View.OnClickListener {

    private lateinit var binding: ActivityWithdrawalBinding

    private var mAccount: Account? = null
    /**
     * Balance text as the wallet reply gave it, empty until that reply arrives; withdraw-all
     * copies it into the amount field unchanged.
     */
    private var mBalance = ""

    override fun getLayoutView(): View {
        binding = ActivityWithdrawalBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)
        // The wallet is requested only here, while the account is requested here and again on
        // every AccountEvent.
        loadData(API.AGENT_WALLET, false)
        loadData(API.AGENT_COLLECTION, true)
    }

    private fun setListener() {

        listOf(
            binding.etAmount
        ).map { view ->
            view.setOnTouchListener { v, _ ->
                // 强制能够获取焦点
                v.isFocusable = true;
                v.isFocusableInTouchMode = true;
                // Returning false lets the field's own touch handling still run after it is made
                // focusable.
                false
            }
            view.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // doing nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Checked on every edit, so clearing the field disables the button at once.
                    updateWithdrawalBtn()
                }

                override fun afterTextChanged(s: Editable?) {
                    // doing nothing
                }
            })
        }

        listOf(
            binding.btnBack,
            binding.llWithdrawalTo,
            binding.btnWithdrawalAll,
            binding.btnWithdrawal
        ).forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(p0: View?) {
        clickSound()
        when (p0?.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.ll_withdrawal_to -> {
                switchActivity(AccountActivity::class.java, null)
            }
            R.id.btn_withdrawal_all -> {
                // The setText fires the TextWatcher, so updateWithdrawalBtn runs again with the
                // filled amount.
                binding.etAmount.setText(mBalance)
            }
            R.id.btn_withdrawal -> {
                // Without a bound account no request is sent.
                mAccount ?: return
                loadData(API.AGENT_CASH, true)
            }
        }
    }

    private fun updateWithdrawalBtn() {
        // The amount is not parsed, so any non-empty text counts; for example, a bound account
        // with "abc" enables the button, while an empty field or a null account disables it.
        val enable = mAccount != null
                && !TextUtils.isEmpty(binding.etAmount.text.toString())
        binding.btnWithdrawal.isEnabled = enable
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            API.AGENT_WALLET -> {
                param.addParam("session3rd", AppState.mUser.session3rd)
            }
            API.AGENT_COLLECTION -> {
                param.addParam("session3rd", AppState.mUser.session3rd)
            }
            API.AGENT_CASH -> {
                with(param) {
                    addParam("session3rd", AppState.mUser.session3rd)
                    // The field text is sent exactly as typed.
                    addParam("price", binding.etAmount.text.toString())
                    mAccount?.let {
                        addParam("acc_id", it.id.toString())
                    }
                }
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // For every api, a null response shows a toast and ends handling.
        response ?: let {
            showToast(R.string.request_failed)
            return
        }

        when (api) {
            API.AGENT_WALLET -> {
                val result = fromJson(response, ResultWallet::class.java)
                result?.data?.let {
                    mBalance = it.balance
                    binding.tvSymbol.text = it.symbol.toString()
                    // Enabled only when the parsed balance is above zero, with 0.0 given as the
                    // fallback value.
                    binding.btnWithdrawalAll.isEnabled = NumberParser.parseDouble(it.balance, 0.0) > 0.0
                    // Symbol and balance are joined with no separator, e.g. "$" and "12.50" give
                    // "$12.50" in the hint.
                    binding.tvWithdrawalAmount.text = String.format(
                        getString(R.string.withdrawal_hint), it.symbol + mBalance
                    )
                }
            }
            API.AGENT_COLLECTION -> {
                val result = fromJson(response, ResultAccount::class.java)
                result?.data?.let {
                    // An empty account, or one of 7 characters or fewer, counts as unbound and
                    // clears mAccount, which keeps withdrawing disabled.
                    if (!TextUtils.isEmpty(it.account) && it.account!!.length > 7) {
                        mAccount = it
                        // mask the middle digits, keeping the first 3 and last 4
                        val hiddenAccount = it.account?.replace("(?<=\\d{3})\\d(?=\\d{4})".toRegex(), "*")
                        // E.g. "12345678901" becomes "123****8901"; only digits with three digits
                        // directly before them and four directly after are starred.
                        binding.tvAccount.text = "${hiddenAccount}（${it.name}）"
                    } else {
                        mAccount = null
                        binding.tvAccount.setText(R.string.bind_account_first)
                    }
                    updateWithdrawalBtn()
                }
            }
            API.AGENT_CASH -> {
                val result = fromJson(response, Result::class.java)
                result?.let {
                    // The server message is shown whatever the outcome, and the callback moves to
                    // WithdrawingActivity only when isSuccess is true.
                    this.showNewHintDialog(it.msg) {
                        if (it.isSuccess) {
                            this.switchActivityAndFinish(WithdrawingActivity::class.java, null)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so onEventMainThread is delivered only while
        // this activity exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls this by its name on the main thread for each AccountEvent; re-requesting the
     * account updates mAccount, the account text and the button.
     */
    fun onEventMainThread(event: AccountEvent) {
        loadData(API.AGENT_COLLECTION, true)
    }

}
