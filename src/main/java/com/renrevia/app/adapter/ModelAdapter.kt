/*
 * Shows a ranked list of Model entries, each with a one-based index badge, a photo and a name, and
 * reports row taps to an optional listener. The host registers an OnModelActionListener through
 * setOnModelActionListener. Each bound row's click handler then forwards its position to that
 * listener and does nothing while none is set. Rows 0 to 2 get a yellow badge with black text, and
 * all other rows get a blue badge with white text.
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
import com.bumptech.glide.Glide
import com.renrevia.app.R
import com.renrevia.app.model.Model

class ModelAdapter(private val mContext: Context, private val mData: List<Model>) : RecyclerView.Adapter<ModelAdapter.MyHolder>() {

    interface OnModelActionListener {
        fun onModelClick(position: Int)
    }

    /**
     * Stays null until setOnModelActionListener is called, and taps are dropped while it is null.
     */
    private var mListener: OnModelActionListener? = null

    fun setOnModelActionListener(listener: OnModelActionListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val v: View = LayoutInflater.from(mContext).inflate(R.layout.item_model, parent, false)
        return MyHolder(v)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])

        // The shown index is one-based, so position 0 displays "1" and position 3 displays "4" on
        // a blue badge.
        holder.tvIndex.text = (position+1).toString()
        holder.tvIndex.setBackgroundResource(when (position) {
            0 -> R.mipmap.img_top_yellow_bg
            1 -> R.mipmap.img_top_yellow_bg
            2 -> R.mipmap.img_top_yellow_bg
            else -> R.mipmap.img_top_blue_bg
        })
        holder.tvIndex.setTextColor(when (position) {
            0 -> Color.BLACK
            1 -> Color.BLACK
            2 -> Color.BLACK
            else -> Color.WHITE
        })

        // The handler is set again on every bind, so a recycled holder reports the position it was
        // last bound to.
        holder.itemView.setOnClickListener {
            mListener?.onModelClick(position)
        }
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvIndex: TextView = itemView.findViewById(R.id.tv_index)
        var imgPhoto: ImageView = itemView.findViewById(R.id.img_photo)
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var tvPrice: TextView = itemView.findViewById(R.id.tv_price)

        fun setContent(item: Model) {
            // Glide loads item.image into the photo view and shows the gray square placeholder
            // until the image arrives.
            Glide.with(imgPhoto)
                .load(item.image).placeholder(R.mipmap.img_photo_default_sq_gray_bg).into(imgPhoto)
            tvName.text = item.name.toString()
        }
    }

}
