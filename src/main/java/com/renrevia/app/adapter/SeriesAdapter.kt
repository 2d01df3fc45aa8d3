/*
 * Shows Series names in item_series rows and highlights the row at mSelectedPos. A tap moves the
 * highlight, redraws every row and then passes the tapped position to the optional listener.
 * setSelectedPos lets outside code move the highlight without that callback.
 */
package com.renrevia.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrevia.app.R
import com.renrevia.app.model.Series

/**
 * Horizontal series tabs; the selected tab is marked through isSelected.
 */
class SeriesAdapter(
    private val mContext: Context,
    private val mData: List<Series>
) : RecyclerView.Adapter<SeriesAdapter.MyHolder>() {
    private var mListener: OnSeriesActionListener? = null
    /**
     * Starts at 0, so the first series is highlighted before any tap.
     */
    private var mSelectedPos = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_series, parent, false)
        )
    }

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
        holder.itemView.isSelected = mSelectedPos == position
        holder.itemView.setOnClickListener {
            mSelectedPos = position
            // The highlight changes before the listener is called, so a setSelectedPos call made
            // inside the listener wins over the tapped position.
            notifyDataSetChanged()
            mListener?.onSeriesClick(position)
        }
    }

    /**
     * Moves the highlight from outside without calling the listener.
     */
    fun setSelectedPos(position: Int) {
        // There is no range check. A value such as -1, or one past the end, matches no row, so no
        // tab is highlighted.
        mSelectedPos = position
        notifyDataSetChanged()
    }

    fun setOnSeriesActionListener(listener: OnSeriesActionListener) {
        mListener = listener
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)

        fun setContent(item: Series) {
            tvName.text = item.name
        }
    }

    interface OnSeriesActionListener {
        fun onSeriesClick(position: Int)
    }
}
