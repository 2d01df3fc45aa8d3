/*
 * Lists photo slots for a model, each either showing an uploaded photo or offering an add button
 * when empty. setContent picks the state from whether the item's url is null or empty, and loads
 * the preview from ossUrl. Taps on add and delete are forwarded with the row position to the
 * listener set through setOnModelPhotoUploadActionListener. The adapter never changes mData
 * itself, so any change to the slots has to come from the code holding that list.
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
import com.renrevia.app.model.ModelPhoto

class ModelPhotoUploadAdapter(private val mContext: Context, private val mData: List<ModelPhoto>) : RecyclerView.Adapter<ModelPhotoUploadAdapter.MyHolder>() {

    /**
     * onModelPhotoUpload is called from btnAdd and onModelPhotoUploadDel from btnDel, each with
     * the bound row's position.
     */
    interface OnModelPhotoUploadActionListener {
        fun onModelPhotoUpload(position: Int)
        fun onModelPhotoUploadDel(position: Int)
    }

    private var mListener: OnModelPhotoUploadActionListener? = null

    fun setOnModelPhotoUploadActionListener(listener: OnModelPhotoUploadActionListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val v: View = LayoutInflater.from(mContext).inflate(R.layout.item_model_photo_upload, parent, false)
        return MyHolder(v)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])

        // Both handlers are rebound on each bind so a recycled holder reports its current
        // position, and a null listener drops the tap.
        holder.btnDel.setOnClickListener {
            mListener?.onModelPhotoUploadDel(position)
        }
        holder.btnAdd.setOnClickListener {
            mListener?.onModelPhotoUpload(position)
        }
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rlPhoto: View = itemView.findViewById(R.id.rl_photo)
        var imgPhoto: ImageView = itemView.findViewById(R.id.img_photo)
        var btnDel: ImageView = itemView.findViewById(R.id.btn_del)
        var btnAdd: ImageView = itemView.findViewById(R.id.btn_add)
        var tvName: TextView = itemView.findViewById(R.id.tv_name)

        fun setContent(item: ModelPhoto) {
            tvName.text = item.title.toString()
            // The url decides the slot's state: null or "" hides the photo area and shows btnAdd,
            // and any other url does the reverse, so only one of the two is visible.
            rlPhoto.visibility = if (item.url.isNullOrEmpty()) View.GONE else View.VISIBLE
            btnAdd.visibility = if (item.url.isNullOrEmpty()) View.VISIBLE else View.GONE
            // The preview comes from ossUrl rather than url, and the gray placeholder stays until
            // it loads.
            Glide.with(imgPhoto)
                .load(item.ossUrl).placeholder(R.mipmap.img_photo_default_sq_gray_bg).into(imgPhoto)
        }
    }

}
