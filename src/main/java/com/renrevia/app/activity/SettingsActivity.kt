/*
 * Shows the settings screen: app version, current cache size, and entries for locale, feedback,
 * privacy policy, cache cleaning and logout. initView fills the labels from AppState and
 * DataCleanManager, and setListener sends every clickable view to the single onClick dispatcher.
 * Cache cleaning and logout first ask for confirmation through showNewAlertsDialog, where the
 * right (yes) button runs the action and the left (no) button does nothing. Logout clears the
 * session through AppState and reopens MainClientActivity in a new, cleared task.
 */
package com.renrevia.app.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivitySettingsBinding
import com.renrevia.app.model.Article
import com.renrevia.app.model.MParam
import com.renrevia.app.util.DataCleanManager
import com.renrevia.common.dialog.OnNewClickListener
import com.renrevia.common.util.statusbar.StatusBarCompat

class SettingsActivity : DataLoadActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySettingsBinding

    override fun getLayoutView(): View {
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)
        // Shows VERSION_NAME with a "v" prefix.
        binding.tvVersion.setText("v${AppState.VERSION_NAME}")
        // The size is read once here and read again only after cleanCache, so it can be stale if
        // the cache grows while this screen is open.
        binding.tvCacheSize.setText(DataCleanManager.getTotalCacheSize(this))
        // The logout button is removed from the layout when nobody is logged in, so its click
        // branch only runs for a logged-in user.
        binding.btnLogout.setVisibility(if (AppState.isLogin()) View.VISIBLE else View.GONE)
    }

    private fun setListener() {
        val btns = arrayOf(
            binding.btnBack,
            binding.btnLocaleLanguage,
            binding.btnFeedback,
            binding.btnPrivacy,
            binding.llCleanCache,
            binding.btnLogout
        )
        for (btn in btns) {
            btn.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        clickSound()

        when (v?.id) {
            R.id.btn_back -> finish()
            R.id.btn_locale_language -> switchActivity(SetLocaleActivity::class.java, null)
            R.id.btn_feedback -> switchActivity(FeedbackActivity::class.java, null)
            R.id.ll_clean_cache -> showCleanCacheDialog()
            R.id.btn_privacy -> {
                // ArticleDetailActivity gets the privacy page as a parcelable Article built from
                // the fixed key "policy" and the localized title, stored under "article_id".
                val bundle = Bundle()
                bundle.putParcelable(
                    "article_id",
                    Article(
                        "policy",
                        getString(R.string.privacy)
                    )
                )
                switchActivity(ArticleDetailActivity::class.java, bundle)
            }

            R.id.btn_logout -> {
                showLogoutDialog()
            }
        }
    }

    private fun showCleanCacheDialog() {
        // Buttons are no on the left and yes on the right, and only yes clears the cache.
        showNewAlertsDialog(
            R.string.hint_clean_cache,
            R.string.no,
            R.string.yes,
            object : OnNewClickListener {
                override fun onLeftClick() {
                }

                override fun onRightClick() {
                    cleanCache()
                }
            }
        )
    }

    private fun cleanCache() {
        DataCleanManager.clearAllCache(this)
        // The size is measured again after clearing, so the label shows what is left rather than
        // zero.
        binding.tvCacheSize.setText(DataCleanManager.getTotalCacheSize(this))
        showToast(R.string.cache_cleaned)
    }

    private fun showLogoutDialog() {
        showNewAlertsDialog(
            R.string.logout_hint,
            R.string.no,
            R.string.yes,
            object : OnNewClickListener {
                override fun onLeftClick() {
                }

                override fun onRightClick() {
                    logout()
                }
            }
        )
    }

    private fun logout() {
        // The session is cleared before navigation, so MainClientActivity starts in the logged-out
        // state.
        AppState.logout(this)
        // CLEAR_TASK with NEW_TASK removes this screen and the rest of the back stack, so Back
        // cannot return to logged-in screens.
        switchActivity(
            MainClientActivity::class.java,
            null,
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            else -> {}
        }
    }

    /**
     * A null response shows a failure toast, and a non-null response is ignored.
     */
    override fun disposeResult(api: API, response: String?) {
        if (response == null) {
            showToast(R.string.request_failed)
        }
    }
}
