/*
 * Renders a list of Logistics entries as a vertical timeline, where each row's icon, text color
 * and divider visibility depend on its index. onCreateViewHolder inflates the row layout, MyHolder
 * looks up its views once, and onBindViewHolder copies the item's text and then styles the row by
 * position. The first row hides its time and top divider, and the last row hides both bottom
 * dividers, so the connecting line stops at either end of the list.
 */
package com.renrevia.app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrevia.app.R
import com.renrevia.app.model.Logistics

class LogisticsAdapter(private val mContext: Context, private val mData: List<Logistics>) : RecyclerView.Adapter<LogisticsAdapter.MyHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val v: View = LayoutInflater.from(mContext).inflate(R.layout.item_logistics, parent, false)
        return MyHolder(v)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])

        // Positions 0 and 1 each get their own icon, and every later position shares the third;
        // for example, position 5 shows img_logistics_2.
        holder.imgFlag.setImageResource(when (position) {
            0 -> R.mipmap.img_logistics_0
            1 -> R.mipmap.img_logistics_1
            else -> R.mipmap.img_logistics_2
        })
        // The first two rows use the dark color and all later rows the gray one.
        holder.tvStatus.setTextColor(Color.parseColor(when (position) {
            0 -> "#111111"
            1 -> "#111111"
            else -> "#888888"
        }))

        // GONE removes the time's space on the first row, while INVISIBLE on the dividers keeps
        // the space they take in the layout.
        holder.tvTime.visibility = if (position==0) View.GONE else View.VISIBLE
        holder.topDivider.visibility = if (position==0) View.INVISIBLE else View.VISIBLE
        // With a single item, position 0 is also itemCount-1, so that row hides its top divider
        // and both bottom dividers.
        holder.bottomDivider1.visibility = if (position==itemCount-1) View.INVISIBLE else View.VISIBLE
        holder.bottomDivider2.visibility = if (position==itemCount-1) View.INVISIBLE else View.VISIBLE
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgFlag: ImageView = itemView.findViewById(R.id.img_flag)
        var tvStatus: TextView = itemView.findViewById(R.id.tv_status)
        var tvTime: TextView = itemView.findViewById(R.id.tv_time)
        var tvRemark: TextView = itemView.findViewById(R.id.tv_remark)
        var topDivider: View = itemView.findViewById(R.id.top_divider)
        var bottomDivider1: View = itemView.findViewById(R.id.bottom_divider_1)
        var bottomDivider2: View = itemView.findViewById(R.id.bottom_divider_2)

        fun setContent(item: Logistics) {
            tvStatus.text = item.title
            tvTime.text = item.time
            tvRemark.text = item.content
        }
    }

}
