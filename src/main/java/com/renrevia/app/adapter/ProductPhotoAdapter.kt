/*
 * Shows product photo URLs as item_product_photo cells loaded with Glide. A tap anywhere on a cell
 * goes to an optional listener as the cell's index in the list. The adapter keeps no selection or
 * edit state and only reads the data list.
 */
package com.renrevia.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrevia.app.R

/**
 * Grid of an order's product photo URLs. The image view keeps the id img_photo, which the photo
 * viewer opens from.
 */
class ProductPhotoAdapter(private val mContext: Context, private val mData: List<String>) : RecyclerView.Adapter<ProductPhotoAdapter.MyHolder>() {

    interface OnProductPhotoActionListener {
        fun onProductPhotoClick(position: Int)
    }

    /**
     * Null until set; a tap before then does nothing.
     */
    private var mListener: OnProductPhotoActionListener? = null

    fun setOnProductPhotoActionListener(listener: OnProductPhotoActionListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val v: View = LayoutInflater.from(mContext).inflate(R.layout.item_product_photo, parent, false)
        return MyHolder(v)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
        holder.itemView.setOnClickListener {
            // The position is the one captured at bind time, which matches the index into mData.
            mListener?.onProductPhotoClick(position)
        }
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgPhoto: ImageView = itemView.findViewById(R.id.img_photo)

        fun setContent(item: String) {
            // A new load into the same view replaces any earlier request on it, so a recycled cell
            // does not end up showing the previous URL's image.
            Glide.with(imgPhoto)
                .load(item).placeholder(R.mipmap.img_photo_default_sq_gray_bg).into(imgPhoto)
        }
    }
}
