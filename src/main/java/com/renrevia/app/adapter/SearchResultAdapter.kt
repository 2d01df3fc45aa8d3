/*
 * Shows each SearchHot item's title in an item_search_result row and reports a tap on a row to an
 * optional listener as the row's position. Apart from that listener the adapter holds no state and
 * only reads the list. The receiver maps the position back to the list it passed in.
 */
package com.renrevia.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrevia.app.R
import com.renrevia.app.model.SearchHot

class SearchResultAdapter(private val mContext: Context, private val mData: List<SearchHot>) : RecyclerView.Adapter<SearchResultAdapter.MyHolder>() {

    /**
     * Null until setOnSearchResultActionListener is called; taps before then are dropped.
     */
    private var mListener: OnSearchResultActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
        holder.itemView.setOnClickListener {
            // The position is the one captured when the row was bound.
            mListener?.onSearchResultClick(position)
        }
    }

    fun setOnSearchResultActionListener(listener: OnSearchResultActionListener) {
        mListener = listener
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)

        fun setContent(item: SearchHot) {
            tvName.text = item.title
        }
    }

    interface OnSearchResultActionListener {
        fun onSearchResultClick(position: Int)
    }
}
