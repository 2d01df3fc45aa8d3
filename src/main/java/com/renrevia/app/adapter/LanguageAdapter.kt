/*
 * Lists language names from a string array and keeps one row selected. The selected index lives in
 * the adapter and is applied as each row's selected state on bind. Any tap or setSelectedPos call
 * moves it and redraws all rows.
 */
package com.renrevia.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrevia.app.R

class LanguageAdapter constructor(private val mContext: Context, private val mData: Array<String>) : RecyclerView.Adapter<LanguageAdapter.MyHolder>() {

    /**
     * Starts at 0, so the first row shows as selected until a tap or setSelectedPos changes it.
     */
    var mSelectedPos = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_language, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
        holder.itemView.isSelected = mSelectedPos == position
        holder.itemView.setOnClickListener {
            mSelectedPos = position
            notifyDataSetChanged()
        }
    }


    /**
     * Has the same effect as a tap on that row, but needs no touch from the user.
     */
    fun setSelectedPos(position: Int) {
        mSelectedPos = position
        notifyDataSetChanged()
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView
        fun setContent(item: String) {
            tvName.text = item;
        }

        init {
            tvName = itemView.findViewById(R.id.tv_name)
        }
    }
}
