/*
 * Read-only counterpart of SubOptionAdapter. It lists each SubOption's attribute text with the
 * item_sub_option_result layout and has no selection state or click handling.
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

class SubOptionResultAdapter(private var mContext: Context, private var mData: List<SubOption>) : RecyclerView.Adapter<SubOptionResultAdapter.MyHolder>() {

    inner class MyHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvAttribute: TextView = v.findViewById(R.id.tv_attribute)

        fun setContent(item: SubOption) {
            // The attribute goes through toString(), so a null attribute would display as the text
            // "null".
            tvAttribute.text = item.attribute.toString()
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_sub_option_result, parent, false)
        return MyHolder(view)
    }
}
