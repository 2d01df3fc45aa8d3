/*
 * Shows a country and language picker, with the country list built in and the languages read from
 * a string array resource. Tapping Next turns the two adapters' selected positions into ids and
 * stores them through AppState. It then saves the "sp_locale" flag and moves on to
 * MainClientActivity. On every resume the same flag is checked, so once a choice has been saved
 * the picker is skipped and the user goes straight to the business or client main screen.
 */
package com.renrevia.app.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.adapter.CountryAdapter
import com.renrevia.app.adapter.LanguageAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityLocaleBinding
import com.renrevia.app.model.Country
import com.renrevia.app.model.MParam
import com.renrevia.app.util.LanguageType
import com.renrevia.common.util.statusbar.StatusBarCompat

class LocaleActivity : DataLoadActivity(), View.OnClickListener {

    private lateinit var binding: ActivityLocaleBinding

    /**
     * Order matters: onClick maps each entry's position to a country id, so reordering this list
     * changes which id is saved.
     */
    private var mCountryList: MutableList<Country> = mutableListOf(
        Country(R.mipmap.img_malaysia, R.string.malaysia),
        Country(R.mipmap.img_philippines, R.string.philippines),
        Country(R.mipmap.img_indonesia, R.string.indonesia)
    )
    private lateinit var mCountryAdapter: CountryAdapter
    private lateinit var mLanguageAdapter: LanguageAdapter

    override fun getLayoutView(): View {
        binding = ActivityLocaleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)

        mCountryAdapter = CountryAdapter(this, mCountryList, true)
        binding.rvCountry.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mCountryAdapter
        }

        mLanguageAdapter = LanguageAdapter(this, resources.getStringArray(R.array.language_array))
        binding.rvLanguage.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mLanguageAdapter
        }
        // No case in onClick handles position 3, so this preselection saves LANGUAGE_EN unless the
        // user picks another entry.
        mLanguageAdapter.setSelectedPos(3)
    }

    private fun setListener() {
        arrayOf(binding.btnNext).forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(p0: View?) {
        clickSound()

        when (p0?.id) {
            R.id.btn_next -> {
                // Map the selected list positions to the country and language ids
                val countryID = when (mCountryAdapter.mSelectedPos) {
                    // Positions outside 0..2 fall back to the same id as position 0; for example,
                    // position 1 saves id 3.
                    0 -> 2
                    1 -> 3
                    2 -> 5
                    else -> 2
                }
                val langID = when (mLanguageAdapter.mSelectedPos) {
                    0 -> LanguageType.LANGUAGE_CHINESE_SIMPLIFIED
                    1 -> LanguageType.LANGUAGE_MS
                    2 -> LanguageType.LANGUAGE_IN
                    else -> LanguageType.LANGUAGE_EN
                }
                AppState.updateLocalInfo(countryID, langID)
                putBoolean("sp_locale", true)

                switchActivityAndFinish(MainClientActivity::class.java, null)
            }
        }
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        if (response == null) {
            showToast(R.string.request_failed)
        }
    }

    override fun onResume() {
        super.onResume()

        // onClick sets this flag before leaving, so true means a choice already exists. Logged-in
        // users whose type is "B" (set by the business login) go to MainBusinessActivity, and
        // everyone else goes to MainClientActivity.
        if (getBoolean("sp_locale", false)) {
            val target = if (AppState.isLogin() && AppState.mUser.userType == "B") {
                MainBusinessActivity::class.java
            } else {
                MainClientActivity::class.java
            }
            switchActivityAndFinish(target, null)
        }
    }

}
