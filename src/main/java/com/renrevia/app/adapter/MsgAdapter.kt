/*
 * Lists Msg entries with a title, content and creation time, and marks unread ones with a dot.
 * Rows have no click handling, and binding only copies fields through MyHolder.setContent. The
 * adapter does not change the list; it only reads mData for the count and for each bound row.
 */
package com.renrevia.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrevia.app.R
import com.renrevia.app.model.Msg

class MsgAdapter(private val mContext: Context, private val mData: List<Msg>) : RecyclerView.Adapter<MsgAdapter.MyHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val v: View = LayoutInflater.from(mContext).inflate(R.layout.item_msg, parent, false)
        return MyHolder(v)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgUnreadDot: ImageView = itemView.findViewById(R.id.img_unread_dot)
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var tvContent: TextView = itemView.findViewById(R.id.tv_content)
        var tvTime: TextView = itemView.findViewById(R.id.tv_time)

        fun setContent(item: Msg) {
            // Only a status of exactly "1" hides the dot. Any other value, including null, shows
            // it.
            imgUnreadDot.visibility = if (item.status=="1") View.GONE else View.VISIBLE
            tvTitle.text = item.title.toString()
            tvContent.text = item.content.toString()
            tvTime.text = item.createTime.toString()
        }
    }

}
