/*
 * Part of the Mojito stand-in (net.mikaelzero.mojito; the library is not served by the Maven
 * registry): the full-screen viewer. A black full-screen dialog pages through the pictures
 * horizontally, one per page, starting at the builder's position; each page fetches its picture
 * through Mojito's ImageLoader and shows it in a view made by Mojito's ImageViewLoadFactory, with a
 * progress view while it loads. A tap on a picture or Back closes the viewer.
 */
package net.mikaelzero.mojito

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.interfaces.IProgress
import java.io.File

/**
 * The viewer here is a full-screen Dialog over the current activity, whereas Mojito opens its own
 * activity for the pictures.
 */
internal class MojitoViewer(context: Context, private val config: MojitoBuilder) :
    Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(context)
        val pager = RecyclerView(context)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        pager.layoutManager = layoutManager
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(pager)
        pager.adapter = PageAdapter()
        root.addView(pager, FrameLayout.LayoutParams(MATCH, MATCH))

        val total = config.urls.size
        val start = config.position.coerceIn(0, maxOf(0, total - 1))
        config.indicator?.let { indicator ->
            val params = FrameLayout.LayoutParams(WRAP, WRAP, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            params.bottomMargin = (24 * context.resources.displayMetrics.density).toInt()
            root.addView(indicator.getIndicatorView(context), params)
            indicator.onPageSelected(start, total)
            pager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val page = snapHelper.findSnapView(layoutManager)
                        if (page != null) {
                            indicator.onPageSelected(layoutManager.getPosition(page), total)
                        }
                    }
                }
            })
        }
        pager.scrollToPosition(start)
        setContentView(root)
    }

    private inner class PageAdapter : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount(): Int = config.urls.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val page = FrameLayout(parent.context)
            page.layoutParams = RecyclerView.LayoutParams(MATCH, MATCH)
            val imageView = Mojito.imageViewLoadFactory().newImageView(parent.context)
            page.addView(imageView, FrameLayout.LayoutParams(MATCH, MATCH))
            val progress = config.progressLoader?.providerInstance() ?: DefaultPercentProgress()
            page.addView(
                progress.getProgressView(parent.context),
                FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER)
            )
            val close = View.OnClickListener { dismiss() }
            page.setOnClickListener(close)
            imageView.setOnClickListener(close)
            return PageHolder(page, imageView, progress)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val url = config.urls[position]
            holder.url = url
            holder.progress.onStart()
            Mojito.imageLoader().loadImage(url, object : net.mikaelzero.mojito.loader.ImageLoader.Callback {
                override fun onSuccess(image: File) {
                    if (holder.url == url) {
                        Mojito.imageViewLoadFactory().loadImage(holder.imageView, Uri.fromFile(image))
                        holder.progress.onSuccess()
                    }
                }

                override fun onFail() {
                    if (holder.url == url) {
                        holder.progress.onFailed()
                    }
                }
            })
        }
    }

    private class PageHolder(page: View, val imageView: View, val progress: IProgress) :
        RecyclerView.ViewHolder(page) {
        var url: String? = null
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
