/*
 * Lets the user pick a country and a display language, shows the stored choices as preselected
 * rows, and on save writes the new pair and restarts the app. initView fills a single-column
 * country list and a two-column language grid, then turns AppState's stored country id and
 * language number into adapter positions. onClick turns the selected positions back into an id and
 * a language number using the inverse tables. It saves them through AppState and
 * MultiLanguageUtil, then launches LocaleActivity as a fresh task and ends the current process.
 * The position tables in initView and onClick must stay in step with each other and with the list
 * and array order.
 */
package com.renrevia.app.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.adapter.CountryAdapter
import com.renrevia.app.adapter.LanguageAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivitySetLocaleBinding
import com.renrevia.app.model.Country
import com.renrevia.app.model.MParam
import com.renrevia.app.util.LanguageType
import com.renrevia.app.util.MultiLanguageUtil
import com.renrevia.common.util.statusbar.StatusBarCompat

import kotlin.system.exitProcess

class SetLocaleActivity : DataLoadActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySetLocaleBinding

    /**
     * Order fixes the adapter positions: Malaysia 0, Philippines 1, Indonesia 2. Both mapping
     * tables depend on it.
     */
    private var mCountryList =
        mutableListOf(
            Country(R.mipmap.img_malaysia, R.string.malaysia),
            Country(R.mipmap.img_philippines, R.string.philippines),
            Country(R.mipmap.img_indonesia, R.string.indonesia),
        )
    private lateinit var mCountryAdapter: CountryAdapter
    private lateinit var mLanguageAdapter: LanguageAdapter

    override fun getLayoutView(): View {
        binding = ActivitySetLocaleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)
        // The third argument is true unless a logged-in user's userType is exactly "B".
        mCountryAdapter = CountryAdapter(
            this,
            mCountryList,
            !AppState.isLogin() || AppState.mUser.userType != "B"
        )
        with(binding.rvCountry) {
            layoutManager = LinearLayoutManager(context)
            adapter = mCountryAdapter
        }
        // Stored country id -> position in the country list
        mCountryAdapter.setSelectedPos(
            when (AppState.mCountryId) {
                2 -> 0
                3 -> 1
                5 -> 2
                else -> 0
            }
        )

        // The grid shows this array in resource order, so index 0 is Chinese, 1 Malay, 2
        // Indonesian and 3 English.
        val languageList = resources.getStringArray(R.array.language_array)
        mLanguageAdapter = LanguageAdapter(this, languageList)
        with(binding.rvLanguage) {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mLanguageAdapter
        }
        // Stored language number -> position in the language grid
        mLanguageAdapter.setSelectedPos(
            when (AppState.mLanguageNo) {
                LanguageType.LANGUAGE_CHINESE_SIMPLIFIED -> 0
                LanguageType.LANGUAGE_EN -> 3
                LanguageType.LANGUAGE_IN -> 2
                LanguageType.LANGUAGE_MS -> 1
                else -> 3
            }
        )
    }

    private fun setListener() {
        val btns = arrayOf(binding.btnBack, binding.btnSave)
        for (btn in btns) {
            btn.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        clickSound()

        when (v?.id) {
            R.id.btn_back -> finish()
            R.id.btn_save -> {
                // Selected positions -> stored country id and language number
                val country = when (mCountryAdapter.mSelectedPos) {
                    0 -> 2
                    1 -> 3
                    2 -> 5
                    else -> 2
                }
                // Any position other than 0–2 is saved as English, which matches the fallback in
                // initView.
                val language = when (mLanguageAdapter.mSelectedPos) {
                    0 -> LanguageType.LANGUAGE_CHINESE_SIMPLIFIED
                    1 -> LanguageType.LANGUAGE_MS
                    2 -> LanguageType.LANGUAGE_IN
                    else -> LanguageType.LANGUAGE_EN
                }
                // Stores the pair before the restart below, so the next process run can read it
                // back from AppState.
                AppState.updateLocalInfo(country, language)

                // This when gives the same value as language, so the saved number and the applied
                // language cannot differ.
                MultiLanguageUtil.getInstance().updateLanguage(
                    when (mLanguageAdapter.mSelectedPos) {
                        0 -> LanguageType.LANGUAGE_CHINESE_SIMPLIFIED
                        1 -> LanguageType.LANGUAGE_MS
                        2 -> LanguageType.LANGUAGE_IN
                        else -> LanguageType.LANGUAGE_EN
                    }
                )

                // NEW_TASK together with CLEAR_TASK asks for LocaleActivity in a new task and
                // clears the existing back stack.
                switchActivityAndFinish(
                    LocaleActivity::class.java,
                    null,
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                // The launch request is made before the process is ended. exitProcess(0) is
                // reached only if killProcess has not already stopped it.
                android.os.Process.killProcess(android.os.Process.myPid())
                exitProcess(0)
            }
        }
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            else -> {}
        }
    }

    /**
     * Only a null response is reported, with a failure toast. Any other response is ignored.
     */
    override fun disposeResult(api: API, response: String?) {
        if (response == null) {
            showToast(R.string.request_failed)
        }
    }
}
