/*
 * Shows keyword rows by title, and taps can be reported as search history clicks, hot search
 * clicks, or both. Which kind a tap counts as depends on which listener the caller registers. Both
 * listeners are optional and set after construction. A tap calls the history listener first and
 * then the hot one, each only if it is set.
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

class KeywordAdapter constructor(private val mContext: Context, private val mData: List<SearchHot>) : RecyclerView.Adapter<KeywordAdapter.MyHolder>() {

    private var mListener: OnKeywordActionListener? = null
    private var mHotListener: OnSearchHotActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_keyword, parent, false))
    }



    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
        holder.itemView.setOnClickListener {
            // If both listeners are set, one tap reaches both with the same position. If neither
            // is set, the tap is ignored.
            if (mListener != null) mListener!!.onSearchHistoryClick(position)
            if (mHotListener != null) mHotListener!!.onSearchHotClick(position)
        }

    }


    fun setOnKeywordActionListener(listener: OnKeywordActionListener) {
        mListener = listener
    }

    fun setOnSearchHotActionListener(listener: OnSearchHotActionListener) {
        mHotListener = listener
    }



    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView
        fun setContent(item: SearchHot) {
            tvName.text = item.title;
        }

        init {
            tvName = itemView.findViewById(R.id.tv_name)
        }
    }


    /**
     * Called with the tapped row's position once registered through setOnKeywordActionListener.
     */
    interface OnKeywordActionListener {
        fun onSearchHistoryClick(position: Int)
    }


    /**
     * Called with the tapped row's position once registered through setOnSearchHotActionListener.
     */
    interface OnSearchHotActionListener {
        fun onSearchHotClick(position: Int)
    }
}
