/*
 * Keyword search screen with three lists: a saved history, hot keywords fetched from the server,
 * and live matches filtered from a second server-fetched keyword set as the user types. History is
 * read from the "search_history" JSON string at start and written back after every change, so the
 * stored copy follows mHistoryList. Tapping a history, hot or match entry sends its id as
 * "model_id" to EvaluateActivity, but only when the user has store info; otherwise a dialog offers
 * to open StoreActivity. initView must run before setListener, because setListener uses the
 * adapters that initView creates.
 */
package com.renrevia.app.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.adapter.KeywordAdapter
import com.renrevia.app.adapter.SearchResultAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivitySearchBinding
import com.renrevia.app.model.MParam
import com.renrevia.app.model.SearchHot
import com.renrevia.app.result.ResultSearchHot
import com.renrevia.common.dialog.OnNewClickListener
import com.renrevia.common.util.statusbar.StatusBarCompat

class SearchActivity : DataLoadActivity(), View.OnClickListener, KeywordAdapter.OnKeywordActionListener, KeywordAdapter.OnSearchHotActionListener, SearchResultAdapter.OnSearchResultActionListener {

    /**
     * Named TypeToken subclass keeps the full List<SearchHot> type at runtime, so Gson can rebuild
     * the stored history despite type erasure.
     */
    private class SearchHotListType : TypeToken<List<SearchHot>>()

    private lateinit var binding: ActivitySearchBinding

    private val mHistoryList = mutableListOf<SearchHot>()
    private val mHotList = mutableListOf<SearchHot>()
    /**
     * Rebuilt from mMindKeys on every text change; positions passed to onSearchResultClick index
     * into this list.
     */
    private val mResultList = mutableListOf<SearchHot>()
    /**
     * Full suggestion set from REC_SEARCH_MIND_KEYS; never shown directly, only filtered into
     * mResultList.
     */
    private val mMindKeys = mutableListOf<SearchHot>()

    private lateinit var mHistoryAdapter: KeywordAdapter
    private lateinit var mHotAdapter: KeywordAdapter
    private lateinit var mResultAdapter: SearchResultAdapter

    override fun getLayoutView(): View {
        binding = ActivitySearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)

        // Defaulting to the JSON of an empty list means a first run parses to no entries.
        val historyJson = getString("search_history", toJson(mutableListOf<SearchHot>()))
        historyJson?.let {
            val listType = SearchHotListType().type
            mHistoryList.addAll(fromJson<MutableList<SearchHot>>(it, listType))
        }
        mHistoryAdapter = KeywordAdapter(this, mHistoryList)
        binding.rvHistory.run {
            // Row direction with wrapping lets keywords flow like tags onto as many lines as
            // needed.
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            adapter = mHistoryAdapter
        }

        mHotAdapter = KeywordAdapter(this, mHotList)
        binding.rvHot.run {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            adapter = mHotAdapter
        }

        mResultAdapter = SearchResultAdapter(this, mResultList)
        binding.rvResult.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mResultAdapter
        }

        // Both requests start together; mMindKeys is only read on the next text change, so text
        // typed before that response arrives is not filtered against it.
        loadData(API.REC_SEARCH_HOT, false)
        loadData(API.REC_SEARCH_MIND_KEYS, false)
    }

    private fun setListener() {
        listOf(binding.etKeyword).forEach {
            // Returning false lets the EditText still handle the touch normally after it is made
            // focusable.
            it.setOnTouchListener { v, event ->
                v.isFocusable = true
                v.isFocusableInTouchMode = true
                false
            }
        }

        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mResultList.clear()
                // Case-sensitive substring match on the title, and entries with a null title never
                // match; typing "abc" keeps "xabcy" but not "ABC".
                mResultList.addAll(mMindKeys.filter { it.title?.contains(s.toString()) == true })
                mResultAdapter.notifyDataSetChanged()

                // Empty text shows the keyword panel and hides results; any text shows results,
                // and the empty view appears only when nothing matched, e.g. "zz" with no matching
                // title.
                binding.svKeyword.visibility = if (TextUtils.isEmpty(s)) View.VISIBLE else View.GONE
                binding.rvResult.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
                binding.empty.visibility = if (TextUtils.isEmpty(s) || mResultList.isNotEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        listOf(binding.btnBack, binding.btnSearch, binding.btnDel).forEach { it.setOnClickListener(this) }
        mHistoryAdapter.setOnKeywordActionListener(this)
        mHotAdapter.setOnSearchHotActionListener(this)
        mResultAdapter.setOnSearchResultActionListener(this)
    }

    override fun onClick(p0: View?) {
        clickSound()

        when (p0?.id) {
            R.id.btn_search -> {

            }
            R.id.btn_del -> {
                // Clearing also overwrites the stored history with an empty JSON list.
                mHistoryList.clear()
                mHistoryAdapter.notifyDataSetChanged()
                val historyJson = toJson(mHistoryList)
                putString("search_history", historyJson)
            }
            R.id.btn_back -> {
                finish()
            }
        }
    }

    override fun onSearchHistoryClick(position: Int) {
        // History taps navigate without reordering or rewriting the history.
        if (AppState.mUser.hasStoreInfo()) {
            val bundle = Bundle()
            bundle.putString("model_id", mHistoryList[position].id)
            switchActivity(EvaluateActivity::class.java, bundle)
        } else {
            showNewAlertsDialog(R.string.pls_fill_shop_info, R.string.no, R.string.yes, object : OnNewClickListener {

                override fun onRightClick() {
                    switchActivity(StoreActivity::class.java, null)
                }

                override fun onLeftClick() {
                }
            })
        }
    }

    override fun onSearchHotClick(position: Int) {
        // contains relies on SearchHot equality; a new entry goes to the front, an existing one
        // keeps its place. History is saved before the store check, so it changes even when
        // navigation is refused.
        if (!mHistoryList.contains(mHotList[position])) {
            mHistoryList.add(0, mHotList[position])
        }
        mHistoryAdapter.notifyDataSetChanged()
        val historyJson = toJson(mHistoryList)
        putString("search_history", historyJson)

        if (AppState.mUser.hasStoreInfo()) {
            val bundle = Bundle()
            bundle.putString("model_id", mHotList[position].id)
            switchActivity(EvaluateActivity::class.java, bundle)
        } else {
            showNewAlertsDialog(R.string.pls_fill_shop_info, R.string.no, R.string.yes, object : OnNewClickListener {

                override fun onRightClick() {
                    switchActivity(StoreActivity::class.java, null)
                }

                override fun onLeftClick() {
                }
            })
        }
    }

    override fun onSearchResultClick(position: Int) {
        // Same flow as a hot tap, but the entry comes from the current filtered matches.
        if (!mHistoryList.contains(mResultList[position])) {
            mHistoryList.add(0, mResultList[position])
        }
        mHistoryAdapter.notifyDataSetChanged()
        val historyJson = toJson(mHistoryList)
        putString("search_history", historyJson)

        if (AppState.mUser.hasStoreInfo()) {
            val bundle = Bundle()
            bundle.putString("model_id", mResultList[position].id)
            switchActivity(EvaluateActivity::class.java, bundle)
        } else {
            showNewAlertsDialog(R.string.pls_fill_shop_info, R.string.no, R.string.yes, object : OnNewClickListener {

                override fun onRightClick() {
                    switchActivity(StoreActivity::class.java, null)
                }

                override fun onLeftClick() {
                }
            })
        }
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            API.REC_SEARCH_MIND_KEYS -> {
                // Only the mind-keys request carries the session token; other APIs get no extra
                // parameters.
                param.addParam("session3rd", AppState.mUser.session3rd)
            }
            else -> {
            }
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // A null response counts as failure for either request, and the lists keep their previous
        // contents.
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }
        when (api) {
            API.REC_SEARCH_HOT -> {
                // The hot list is replaced wholesale; a parse that yields null leaves the old list
                // shown.
                val searchResult = fromJson<ResultSearchHot>(response, ResultSearchHot::class.java)
                if (searchResult != null) {
                    mHotList.clear()
                    mHotList.addAll(searchResult.data)
                    mHotAdapter.notifyDataSetChanged()
                }
            }
            API.REC_SEARCH_MIND_KEYS -> {
                val searchResult = fromJson<ResultSearchHot>(response, ResultSearchHot::class.java)
                if (searchResult != null) {
                    mMindKeys.clear()
                    // No adapter refresh here, since these keys only affect the display on the
                    // next text change.
                    mMindKeys.addAll(searchResult.data)
                }
            }
            else -> {
            }
        }
    }

}
