/*
 * Shows SubOption attributes as selectable rows whose selected state mirrors isChecking, where "1"
 * means selected. A tap changes the flags directly in the shared list, rebinds every row, and then
 * calls onOptionCheck so the owner can read the updated flags.
 */
package com.renrevia.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrevia.app.R
import com.renrevia.app.model.SubOption

class SubOptionAdapter(private var mContext: Context, private var mData: List<SubOption>, private var mIsCheckbox: String?, private var mListener: OptionAdapter.OnOptionActionListener?) : RecyclerView.Adapter<SubOptionAdapter.MyHolder>() {

    inner class MyHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvAttribute: TextView = v.findViewById(R.id.tv_attribute)

        fun setContent(item: SubOption) {
            tvAttribute.text = item.attribute.toString()
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val item = mData[position]
        holder.setContent(item)
        // A row is selected only when isChecking is exactly "1".
        holder.itemView.isSelected = item.isChecking == "1"
        holder.itemView.setOnClickListener {
            // When mIsCheckbox is "0", the list is single-choice. Otherwise the tap toggles only
            // this item: "0" becomes "1", and any other value becomes "0".
            if (mIsCheckbox=="0") {
                // Matching is by id, so every item sharing the tapped id is set to "1" and all
                // others to "0".
                for (x in mData) {
                    if (x.id==item.id)
                        x.isChecking="1"
                    else
                        x.isChecking="0"
                }
            }
            else
                item.isChecking=if (item.isChecking=="0") "1" else "0"
            // The whole list is rebound because in single-choice mode rows other than the tapped
            // one may have changed.
            notifyDataSetChanged()
            if (mListener != null)
                mListener?.onOptionCheck()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_sub_option, parent, false)
        return MyHolder(view)
    }
}
