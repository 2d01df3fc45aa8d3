/*
 * Shows a pull-to-refresh list of articles requested with type 2, and opens an article's detail
 * screen when a row is tapped. initView wires the refresh frame and the RecyclerView, then
 * schedules an automatic refresh that triggers the first ARTICLE_LIST load. The same mDataList
 * instance is held by ArticleAdapter, so disposeResult replaces its contents in place and notifies
 * the header/footer wrapper rather than creating a new list. Both refresh and load-more call
 * loadData without the second flag that PerkInfoActivity sets to true, and the frame's own
 * indicator covers these loads.
 */
package com.renrevia.app.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrevia.app.R
import com.renrevia.app.adapter.ArticleAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityPrivacyEmptyBinding
import com.renrevia.app.model.Article
import com.renrevia.app.model.MParam
import com.renrevia.app.result.ResultArticleList
import com.renrevia.common.util.statusbar.StatusBarCompat
import com.renrevia.common.view.cptr.PtrDefaultHandler
import com.renrevia.common.view.cptr.PtrFrameLayout
import com.renrevia.common.view.cptr.PtrHandler
import com.renrevia.common.view.cptr.recyclerview.RecyclerAdapterWithHF

class PrivacyEmptyActivity : DataLoadActivity(), View.OnClickListener,
    RecyclerAdapterWithHF.OnItemClickListener {
    private lateinit var binding: ActivityPrivacyEmptyBinding

    private var mDataList = mutableListOf<Article>()
    private lateinit var mAdapter: ArticleAdapter
    private lateinit var mHfAdapter: RecyclerAdapterWithHF
    private var mPage: Int = 1

    override fun getLayoutView(): View {
        binding = ActivityPrivacyEmptyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        this.initView()
        this.setListener()
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)

        val ptrFrame = binding.ptrFrame
        // Load-more is switched off, so the listener below is not triggered by the frame while
        // this stays false.
        ptrFrame.setLoadMoreEnable(false)
        ptrFrame.setPtrHandler(object : PtrDefaultHandler(), PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // A pull resets the page counter to 1 before reloading.
                mPage = 1

                loadData(API.ARTICLE_LIST, false)
            }
        })
        ptrFrame.setOnLoadMoreListener {
            mPage++

            loadData(API.ARTICLE_LIST, false)
        }

        // ArticleAdapter gets mDataList itself, so later clear/addAll calls change what the
        // adapter shows.
        mAdapter = ArticleAdapter(this, mDataList)
        // Clicks and notifications go through this wrapper, not through mAdapter directly.
        mHfAdapter = RecyclerAdapterWithHF(mAdapter)
        val rvData: RecyclerView = binding.rvData
        rvData.layoutManager = LinearLayoutManager(rvData.context)
        rvData.adapter = mHfAdapter

        // The 150 ms delay lets the layout attach before autoRefresh runs, which calls
        // onRefreshBegin and loads the first page.
        binding.ptrFrame.postDelayed({ binding.ptrFrame.autoRefresh() }, 150)
    }

    private fun setListener() {
        arrayOf<View>(binding.btnBack).forEach {
            it.setOnClickListener(this)
        }
        // mHfAdapter is created in initView, so init must call initView before setListener.
        mHfAdapter.setOnItemClickListener(this)
    }

    override fun onClick(p0: View?) {
        clickSound()
        when (p0?.id) {
            R.id.btn_back -> {
                finish()
            }
        }
    }

    override fun onItemClick(
        adapter: RecyclerAdapterWithHF,
        vh: RecyclerView.ViewHolder,
        position: Int
    ) {
        val bundle = Bundle()
        // The whole Article is passed as a Parcelable under the key "article_id", not just an id.
        bundle.putParcelable("article_id", mDataList[position])
        switchActivity(ArticleDetailActivity::class.java, bundle)
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            API.ARTICLE_LIST -> {
                // Only the article type is sent. This request carries no page number.
                param.addParam("type", 2)
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // Called before the null check, so the refresh indicator stops even when the request
        // fails.
        binding.ptrFrame.refreshComplete()

        if (response == null) {
            showToast(R.string.request_failed)
            return
        }

        when (api) {
            API.ARTICLE_LIST -> {
                val res = fromJson(response, ResultArticleList::class.java)
                res?.let {
                    // Each result replaces the list instead of appending. For example, 10 old rows
                    // followed by a reply with 8 leaves exactly 8.
                    mDataList.clear()
                    mDataList.addAll(it.data)

                    mHfAdapter.notifyDataSetChangedHF()
                }
            }
            else -> {}
        }
    }
}
