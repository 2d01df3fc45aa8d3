/*
 * Shows a store-details form that is filled from a server request when the screen opens and sent
 * back when the user saves. `initParams` supplies the request parameters for each API passed to
 * `loadData`, and `disposeResult` handles the reply for that API. Five text fields and two
 * picker-backed labels feed `updateSaveBtn`, so the save button stays enabled only while all seven
 * hold text. Region and bank are picked from bottom dialogs whose option lists come from the
 * loaded `Store`. A successful save updates the user's state and closes the screen once the hint
 * dialog's callback runs.
 */
package com.renrevia.app.activity

import android.text.TextUtils
import android.text.TextWatcher
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityStoreBinding
import com.renrevia.app.dialog.SelectBankDialog
import com.renrevia.app.dialog.SelectCityDialog
import com.renrevia.app.model.MParam
import com.renrevia.app.model.Store
import com.renrevia.app.result.Result
import com.renrevia.app.result.ResultStore
import com.renrevia.common.util.statusbar.StatusBarCompat

class StoreActivity : DataLoadActivity(), OnClickListener {

    private lateinit var binding : ActivityStoreBinding
    private var mSelectCityDialog: SelectCityDialog? = null
    private var mSelectBankDialog: SelectBankDialog? = null
    /**
     * Holds the last `Store` parsed from an `AGENT_APPLY_INFO` reply that had data; it stays null
     * until then, and both dialogs and their selection callbacks read their lists from it.
     */
    private var mStore: Store? = null

    override fun getLayoutView(): View {
        binding = ActivityStoreBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)
        // The form is requested as soon as the screen initialises, so fields start empty until the
        // reply arrives.
        loadData(API.AGENT_APPLY_INFO, true)
    }

    private fun setListener() {
        for (et in mutableListOf(binding.etShopAddress,binding.etContactName,binding.etContactPhone,binding.etAccountName,binding.etBankCard)) {
            // Touching a field makes it focusable again, and returning false lets the touch
            // continue to the field's normal handling such as cursor placement.
            et.setOnTouchListener { view, motionEvent ->
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                false
            }
            et.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(cs: CharSequence, start: Int, count: Int, after: Int) {}
                // Each change re-checks the save button; `setText` calls in `disposeResult` also
                // land here, so a fully populated reply enables the button without user input.
                override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
                    updateSaveBtn()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
        for (view in mutableListOf(binding.btnBack, binding.tvRegion, binding.tvAccountBank, binding.btnSave)) {
            view.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        clickSound()
        // A null view matches no branch, but the click sound has already played.
        when (v?.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.tv_region -> {
                showSelectCityDialog()
            }
            R.id.tv_account_bank -> {
                showSelectBankDialog()
            }
            R.id.btn_save -> {
                loadData(API.AGENT_APPLY_INFO_SAVE, true)
            }
        }
    }

    private fun showSelectCityDialog() {
        // The dialog is built once and reused, and its city list is passed only at that moment
        // from whatever `mStore` holds then.
        if (mSelectCityDialog == null) {
            mSelectCityDialog = SelectCityDialog(this)
            mStore?.let { mSelectCityDialog?.setData(it.city) }
            mSelectCityDialog?.setOnSelectCityListener(object : SelectCityDialog.OnSelectCityListener {
                override fun onSelectCity(position: Int) {
                    mStore?.let {
                        // `position` indexes the same `city` list handed to the dialog, and
                        // nothing is written if `mStore` is null.
                        binding.tvRegion.text = it.city[position]
                    }
                    updateSaveBtn()
                }
            })
            // Stretching the window to the display width and pinning it to the bottom makes the
            // picker appear as a full-width bottom panel.
            val attributes = mSelectCityDialog?.window?.attributes
            attributes?.width = AppState.mDisplayWidth
            mSelectCityDialog?.window?.attributes = attributes
            mSelectCityDialog?.window?.setGravity(Gravity.BOTTOM)
        }
        mSelectCityDialog?.show()
    }

    private fun showSelectBankDialog() {
        if (mSelectBankDialog == null) {
            mSelectBankDialog = SelectBankDialog(this)
            // As with the city dialog, the bank list is set only when the dialog is first created.
            mStore?.let { mSelectBankDialog?.setData(it.bank) }
            mSelectBankDialog?.setOnSelectBankListener(object : SelectBankDialog.OnSelectBankListener {
                override fun onSelectBank(position: Int) {
                    mStore?.let {
                        binding.tvAccountBank.text = it.bank[position]
                    }
                    updateSaveBtn()
                }
            })
            val attributes = mSelectBankDialog?.window?.attributes
            attributes?.width = AppState.mDisplayWidth
            mSelectBankDialog?.window?.attributes = attributes
            mSelectBankDialog?.window?.setGravity(Gravity.BOTTOM)
        }
        mSelectBankDialog?.show()
    }

    /**
     * The button is enabled only when none of the seven texts is empty; whitespace counts as
     * content, so a field holding just a space still passes. For example, a region and five fields
     * filled but an empty bank card leaves it disabled.
     */
    private fun updateSaveBtn() {
        binding.btnSave.isEnabled = (
            !TextUtils.isEmpty(binding.tvRegion.text.toString()) &&
            !TextUtils.isEmpty(binding.etShopAddress.text.toString()) &&
            !TextUtils.isEmpty(binding.etContactName.text.toString()) &&
            !TextUtils.isEmpty(binding.etContactPhone.text.toString()) &&
            !TextUtils.isEmpty(binding.tvAccountBank.text.toString()) &&
            !TextUtils.isEmpty(binding.etAccountName.text.toString()) &&
            !TextUtils.isEmpty(binding.etBankCard.text.toString())
        )
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            API.AGENT_APPLY_INFO -> {
                // Loading needs only the session value; saving sends it too, followed by every
                // form value.
                param.addParam("session3rd", AppState.mUser.session3rd)
            }
            API.AGENT_APPLY_INFO_SAVE -> {
                param.addParam("session3rd", AppState.mUser.session3rd)
                // The region label's text is sent under the `province` key, matching the
                // `province` field it was loaded from.
                param.addParam("province", binding.tvRegion.text.toString())
                param.addParam("address", binding.etShopAddress.text.toString())
                param.addParam("name", binding.etContactName.text.toString())
                param.addParam("phone", binding.etContactPhone.text.toString())
                param.addParam("bank_name", binding.tvAccountBank.text.toString())
                param.addParam("payee_name", binding.etAccountName.text.toString())
                param.addParam("bank_no", binding.etBankCard.text.toString())
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // A null response is treated as a failed request for either API, and nothing else is
        // changed.
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }
        when (api) {
            API.AGENT_APPLY_INFO -> {
                // If parsing yields nothing or the reply has no data, the form and `mStore` keep
                // their previous state; each null field in the data becomes an empty string.
                fromJson(response, ResultStore::class.java)?.let {
                    it.data?.let { store ->
                        mStore = store
                        binding.tvRegion.text = store.province ?: ""
                        binding.etShopAddress.setText(store.address ?: "")
                        binding.etContactName.setText(store.name ?: "")
                        binding.etContactPhone.setText(store.phone ?: "")
                        binding.tvAccountBank.text = store.bankName ?: ""
                        binding.etAccountName.setText(store.payeeName ?: "")
                        binding.etBankCard.setText(store.bankNo ?: "")
                    }
                }
            }
            API.AGENT_APPLY_INFO_SAVE -> {
                fromJson(response, Result::class.java) ?.let {
                    if (it.isSuccess) {
                        // isInfo is set before updateUserInfo so that call sees the new value.
                        // finish waits for the hint dialog's callback.
                        AppState.mUser.isInfo = "1"
                        AppState.updateUserInfo()
                        showNewHintDialog(it.msg) {
                            finish()
                        }
                    } else {
                        // On failure the server message is shown and the screen stays open, so the
                        // user can edit and save again.
                        showToast(it.msg)
                    }
                }
            }
            else -> {}
        }
    }
}
