/*
 * Shows a list of articles in a RecyclerView, one row per list entry, each inflated from
 * item_article and showing only the title; onCreateViewHolder builds the rows and onBindViewHolder
 * fills them through the holder's setContent.
 */
package com.renrevia.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrevia.app.R
import com.renrevia.app.model.Article

class ArticleAdapter(
    private val mContext: Context,
    private val mData: List<Article>
) : RecyclerView.Adapter<ArticleAdapter.MyHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_article, parent, false)
        )
    }

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created, so each later bind of a recycled row reuses
         * this reference instead of searching the view tree again.
         */
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)

        fun setContent(item: Article) {
            tvTitle.text = item.title.toString()
        }
    }
}
