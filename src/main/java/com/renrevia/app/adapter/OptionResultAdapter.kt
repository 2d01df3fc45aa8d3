/*
 * Shows each Option as an item_option_result row with a nested list. That list holds only the
 * sub-options whose isChecking is the string "1". Every bind resets the row to its expanded state.
 * A click handler on the expand button toggles the nested list's visibility and keeps the button's
 * selected state in step with it.
 */
package com.renrevia.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrevia.app.R
import com.renrevia.app.model.Option

/**
 * Read-only summary: each option's name with its checked sub-options. The expand button shows or
 * hides the sub-options of its row.
 */
class OptionResultAdapter(private val mContext: Context, private val mData: List<Option>) : RecyclerView.Adapter<OptionResultAdapter.MyHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_option_result, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
        // The handler is set again on every bind and reads the holder's current visibility, so it
        // keeps working on recycled rows.
        holder.btnExpand.setOnClickListener {
            // Visibility is the only collapse state and nothing is stored per option. For example,
            // a row that is collapsed, scrolled away and then rebound comes back expanded through
            // setContent.
            val expanded = holder.rvSubOption.visibility == View.VISIBLE
            holder.rvSubOption.visibility = if (expanded) View.GONE else View.VISIBLE
            holder.btnExpand.isSelected = !expanded
        }
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var btnExpand: ImageView = itemView.findViewById(R.id.btn_expand)
        var rvSubOption: RecyclerView = itemView.findViewById(R.id.rv_sub_option)

        init {
            rvSubOption.layoutManager = LinearLayoutManager(mContext)
        }

        fun setContent(item: Option) {
            tvName.text = item.name
            rvSubOption.visibility = View.VISIBLE
            btnExpand.isSelected = true
            // Any isChecking value other than "1" leaves the sub-option out, and an option with no
            // checked sub-options shows an empty nested list.
            rvSubOption.adapter = SubOptionResultAdapter(mContext, item.sub.filter { it.isChecking == "1" })
        }
    }
}
