/*
 * Shows one article: the Article passed in the intent extras under "article_id" supplies the title
 * and the id, and the ARTICLE_DETAIL reply supplies the body, which HtmlUtil.getHtmlData wraps
 * before the WebView renders it. The extras must be read before initView, because initView and
 * initParams both read mArticle.
 */
package com.renrevia.app.activity

import android.view.View
import com.renrevia.app.R
import com.renrevia.app.constants.API
import com.renrevia.app.databinding.ActivityWebBinding
import com.renrevia.app.model.Article
import com.renrevia.app.model.MParam
import com.renrevia.app.result.ResultArticleDetail
import com.renrevia.app.util.HtmlUtil
import com.renrevia.common.util.statusbar.StatusBarCompat

class ArticleDetailActivity: DataLoadActivity(), View.OnClickListener {
    private lateinit var binding: ActivityWebBinding

    private var mArticle: Article? = null

    override fun getLayoutView(): View {
        binding = ActivityWebBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun init() {
        loadExtraData()
        initView()
        setListener()
    }

    private fun loadExtraData() {
        val extra = intent.extras
        if (extra != null) {
            // With no extras, or nothing stored under that key, mArticle stays null, so the title
            // is left as laid out and the request is sent without a_id.
            mArticle = extra.getParcelable("article_id")
        }
    }

    private fun initView() {
        StatusBarCompat.changeToLightStatusBar(this)
        if (mArticle != null) {
            binding.tvTitle.text = mArticle!!.title.toString()
        }

        loadData(API.ARTICLE_DETAIL, true)
    }

    private fun setListener() {
        for (view in arrayOf(binding.btnBack)) {
            view.setOnClickListener(this)
        }
    }

    override fun onClick(view: View?) {
        clickSound()
        when (view?.id) {
            R.id.btn_back -> {
                finish()
            }
        }
    }

    override fun initParams(param: MParam) {
        when (param.api)  {
            API.ARTICLE_DETAIL -> {
                if (mArticle != null) {
                    param.addParam("a_id", mArticle!!.id.toString())
                }
            }
            else -> {}
        }
    }

    override fun disposeResult(api: API, response: String?) {

        // A null response only shows a toast; a reply that fails to parse or has no data leaves
        // the page blank.
        if (response == null) {
            showToast(R.string.request_failed)
            return
        }

        when (api) {
            API.ARTICLE_DETAIL -> {
                var detail = fromJson(response, ResultArticleDetail::class.java)
                if (detail != null && detail.data != null) {
                    // With a null base URL, relative links and image paths inside the content have
                    // no origin to resolve against.
                    binding.webView.loadDataWithBaseURL(null,
                        HtmlUtil.getHtmlData(detail.data!!.content.toString())
                        , "text/html", "UTF-8", null)
                }
            }
            else -> {}
        }

    }
}
