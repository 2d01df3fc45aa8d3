/*
 * Lists CheckSubOption names in item_screen_display_check rows and lets the user pick one. The
 * pick lives in the public mSelectedPos. onBindViewHolder turns that value into each row's
 * selected state, and the caller can read it to get the answer.
 */
package com.renrevia.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrevia.app.R
import com.renrevia.app.model.CheckSubOption

/**
 * Single-choice list of the answers of the screen-display check.
 */
class ScreenDisplayCheckAdapter(private val mContext: Context, private val mData: List<CheckSubOption>) : RecyclerView.Adapter<ScreenDisplayCheckAdapter.MyHolder>() {

    /**
     * Index of the chosen row; -1 while nothing is chosen.
     */
    var mSelectedPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_screen_display_check, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
        // For example, with mSelectedPos at 2 only the third row is drawn selected.
        holder.itemView.isSelected = mSelectedPos == position
        holder.itemView.setOnClickListener {
            // Tapping the chosen row again keeps it chosen, so a tap can never clear the choice.
            mSelectedPos = position
            // Rebinding every row clears the old highlight and sets the new one.
            notifyDataSetChanged()
        }
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)

        fun setContent(item: CheckSubOption) {
            tvName.text = item.name
        }
    }
}
