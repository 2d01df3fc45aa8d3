/*
 * Lays out photo slots, each showing either an add-photo icon or a loaded image, and forwards taps
 * on the image to an OnUploadActionListener with the slot's position. The owner fills in the
 * ModelPhoto fields and rebinds. The slot's look depends on url, while the picture itself is
 * loaded from ossUrl.
 */
package com.renrevia.app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrevia.app.R
import com.renrevia.app.model.ModelPhoto

class UploadAdapter(private var mContext: Context, private var mData: List<ModelPhoto>) : RecyclerView.Adapter<UploadAdapter.MyHolder>() {
    /**
     * Optional; with no listener set, taps on a slot do nothing.
     */
    private var mListener: OnUploadActionListener? = null

    interface OnUploadActionListener {
        fun onUploadPhoto(position: Int)
    }

    fun setOnUploadActionListener(listener: OnUploadActionListener) {
        this.mListener = listener
    }

    inner class MyHolder(v: View) : RecyclerView.ViewHolder(v) {
        var imgPhoto: ImageView = v.findViewById(R.id.img_photo)

        fun setContent(item: ModelPhoto) {
            // TextUtils.isEmpty is true for both null and an empty string, so either one shows the
            // add icon.
            if (TextUtils.isEmpty(item.url))
                imgPhoto.setImageResource(R.mipmap.img_photo_add)
            else{
                // Glide ties the request to imgPhoto and shows the add icon as a placeholder until
                // the image from ossUrl loads.
                Glide.with(imgPhoto)
                        .load(item.ossUrl)
                        .placeholder(R.mipmap.img_photo_add)
                        .into(imgPhoto)
            }
        }

    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
        // The listener receives the position captured at bind time, which the owner uses to pick
        // the slot to fill.
        holder.imgPhoto.setOnClickListener {
            if (mListener != null)
                mListener?.onUploadPhoto(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_upload, parent, false)
        return MyHolder(view)
    }
}
