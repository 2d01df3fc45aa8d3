/*
 * Shows a list of articles loaded from the article-list API, with pull-to-refresh. A delayed
 * auto-refresh starts the first load. Each refresh resets the page and calls loadData, initParams
 * adds the request parameters, and disposeResult replaces mDataList with the parsed response and
 * updates the header/footer adapter. Tapping a row opens the detail screen with the matching
 * Article, and the back button closes this screen.
 */
package com.renrevia.app.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrevia.app.R
import com.renrevia.app.adapter.ArticleAdapter
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityStudyCenterBinding
import com.renrevia.app.model.Article
import com.renrevia.app.model.MParam
import com.renrevia.app.result.ResultArticleList
import com.renrevia.common.util.statusbar.StatusBarCompat
import com.renrevia.common.view.cptr.PtrDefaultHandler
import com.renrevia.common.view.cptr.PtrFrameLayout
import com.renrevia.common.view.cptr.recyclerview.RecyclerAdapterWithHF
import com.renrevia.common.view.cptr.recyclerview.RecyclerAdapterWithHF.OnItemClickListener

/**
 * 学习中心
 */
class StudyCenterActivity : DataLoadActivity(), View.OnClickListener, OnItemClickListener {

    private lateinit var binding: ActivityStudyCenterBinding
    private lateinit var mAdapter: ArticleAdapter
    private lateinit var mHfAdapter: RecyclerAdapterWithHF
    private var mDataList: MutableList<Article> = ArrayList()
    /**
     * Set back to 1 on every pull-to-refresh; initParams in this class does not add it to the
     * request.
     */
    private var mPage = 1

    override fun getLayoutView(): View {
        binding = ActivityStudyCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        initView()
        setListener()
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)

        binding.ptrFrame.apply {
            setLoadMoreEnable(false)
            //下拉刷新事件
            setPtrHandler(object : PtrDefaultHandler() {

                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    // 下拉刷新需要执行的任务（加载网络数据...）
                    mPage = 1
                    loadData(API.ARTICLE_LIST, false)
                }
            })
            //上拉加载事件
            setOnLoadMoreListener {
                //上拉加载需要执行的任务（加载网络数据...）
                mPage++
                loadData(API.ARTICLE_LIST, false)
            }
        }

        mAdapter = ArticleAdapter(this, mDataList)
        // The RecyclerView and the item-click listener both use this wrapper, so data changes are
        // announced through notifyDataSetChangedHF.
        mHfAdapter = RecyclerAdapterWithHF(mAdapter)
        binding.rvData.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mHfAdapter
        }

        // autoRefresh triggers onRefreshBegin, which performs the first load; it is posted to run
        // 150 ms later rather than during init.
        binding.ptrFrame.postDelayed({ binding.ptrFrame.autoRefresh() }, 150)
    }

    private fun setListener() {
        arrayOf(binding.btnBack).forEach {
            it.setOnClickListener(this)
        }

        mHfAdapter.setOnItemClickListener(this)
    }

    override fun onClick(p0: View?) {
        // Plays the sound for every click, before the id is checked.
        clickSound()
        when (p0?.id) {
            R.id.btn_back -> {
                finish()
            }
        }
    }

    override fun onItemClick(adapter: RecyclerAdapterWithHF, vh: RecyclerView.ViewHolder, position: Int) {
        val bundle = Bundle()
        // The position is used as an index into mDataList, and the whole Article is sent as a
        // Parcelable under the "article_id" key.
        bundle.putParcelable("article_id", mDataList[position])
        switchActivity(ArticleDetailActivity::class.java, bundle)
    }

    override fun initParams(param: MParam) {
        when (param.api) {
            API.ARTICLE_LIST -> {
                // Every article-list request carries type=1; other APIs get no extra parameters
                // here.
                param.addParam("type", 1)
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {
        // Runs before the null check, so the refresh indicator stops on failure as well as on
        // success.
        binding.ptrFrame.refreshComplete()

        if (response == null) {
            showToast(R.string.request_failed)
            return
        }

        when (api) {
            API.ARTICLE_LIST -> {
                val result = fromJson(response, ResultArticleList::class.java)
                // If parsing yields null, the list and the empty view stay as they were.
                result?.let { article ->
                    mDataList.clear()
                    // Replaces the list instead of appending to it: with 10 old items and 8 new
                    // ones, 8 remain.
                    mDataList.addAll(article.data)
                    mHfAdapter.notifyDataSetChangedHF()
                    // The empty placeholder shows only when the response held no articles.
                    binding.empty.visibility = if (mDataList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            else -> {}
        }
    }
}
