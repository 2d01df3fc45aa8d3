/*
 * Shows string entries as item_photo_upload tiles. An entry equal to Key.IMAGE_ADD_URL becomes the
 * add button; every other entry becomes a Glide-loaded photo with a delete button. Taps go to an
 * optional listener: onAddPhoto for the add tile, and onSelectPhotoDelete with the row index for a
 * photo. The adapter never changes mData, so the caller edits the list and then notifies the
 * adapter before the change shows.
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
import com.renrevia.app.constants.Key

/**
 * Grid of local photo paths. The entry Key.IMAGE_ADD_URL stands for the "add" tile.
 */
class PhotoUploadAdapter(private val mContext: Context, private val mData: List<String>) : RecyclerView.Adapter<PhotoUploadAdapter.MyHolder>() {

    interface OnPhotoUploadActionListener {
        fun onAddPhoto()
        fun onSelectPhotoDelete(position: Int)
    }

    /**
     * Null until set; taps before then are dropped by the safe calls below.
     */
    private var mListener: OnPhotoUploadActionListener? = null

    fun setOnPhotoUploadActionListener(listener: OnPhotoUploadActionListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val v: View = LayoutInflater.from(mContext).inflate(R.layout.item_photo_upload, parent, false)
        return MyHolder(v)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])

        // Handlers are reattached on every bind, so a recycled holder never keeps one from its
        // previous row.
        holder.btnAdd.setOnClickListener {
            mListener?.onAddPhoto()
        }
        holder.btnDel.setOnClickListener {
            // Passes the index this row had when it was bound, for example 2 for the third entry.
            mListener?.onSelectPhotoDelete(position)
        }
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rlPhoto: View = itemView.findViewById(R.id.rl_photo)
        var imgPhoto: ImageView = itemView.findViewById(R.id.img_photo)
        var btnDel: ImageView = itemView.findViewById(R.id.btn_del)
        var btnAdd: ImageView = itemView.findViewById(R.id.btn_add)

        fun setContent(item: String) {
            // Exactly one of the add tile and the photo frame is visible.
            val isAdd = item == Key.IMAGE_ADD_URL
            rlPhoto.visibility = if (isAdd) View.GONE else View.VISIBLE
            btnAdd.visibility = if (isAdd) View.VISIBLE else View.GONE
            if (!isAdd) {
                // Glide ties the request to the view, and the placeholder shows until the image at
                // this path has loaded.
                Glide.with(imgPhoto)
                    .load(item).placeholder(R.mipmap.img_photo_default_sq_gray_bg).into(imgPhoto)
            }
        }
    }
}
