/*
 * Shows categories from item_cate, each with a Glide-loaded image and a name. A tap passes the
 * row's position to the listener registered through setOnCateActionListener; when no listener is
 * set, a tap does nothing.
 */
package com.renrevia.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renrevia.app.R
import com.renrevia.app.model.Cate

class CateAdapter(
    private val mContext: Context,
    private val mData: List<Cate>
) : RecyclerView.Adapter<CateAdapter.MyHolder>() {
    private var mListener: OnCateActionListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_cate, parent, false)
        )
    }

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
        // The listener gets only the position, so the caller maps it back to the entry in the list
        // it passed in.
        holder.itemView.setOnClickListener {
            if (mListener != null) {
                mListener!!.onCateClick(position)
            }
        }
    }

    fun setOnCateActionListener(listener: OnCateActionListener) {
        mListener = listener
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgCate: ImageView = itemView.findViewById(R.id.img_cate)
        var tvName: TextView = itemView.findViewById(R.id.tv_name)

        fun setContent(item: Cate) {
            // img_cate_1 shows while the image loads, and tying the request to imgCate lets Glide
            // drop a recycled row's earlier load.
            Glide.with(imgCate).load(item.image).placeholder(R.mipmap.img_cate_1).into(imgCate)
            tvName.text = item.name
        }
    }

    interface OnCateActionListener {
        fun onCateClick(position: Int)
    }


}
