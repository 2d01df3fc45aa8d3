/*
 * Shows hot models as photo-and-name rows and reports row taps to an optional listener by
 * position. The listener is registered after construction through setOnHotActionListener, and
 * until then taps do nothing. Photos load through Glide from each model's image, with a
 * placeholder shown until the load finishes.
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
import com.renrevia.app.model.HotModel

class HotModelAdapter constructor(private val mContext: Context,
                                  private val mData: List<HotModel>) : RecyclerView.Adapter<HotModelAdapter.MyHolder>() {


    private var mListener: OnHotActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hot_model, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
        holder.itemView.setOnClickListener {
            // The listener receives the index into the list given to the constructor, as it was
            // when this row was bound.
            if (mListener != null) mListener!!.onHotModelClick(position)
        }
    }


    fun setOnHotActionListener(listener: OnHotActionListener) {
        mListener = listener
    }


    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgPhoto: ImageView
        var tvName: TextView
        fun setContent(item: HotModel) {
            val model = item.model
            // For an item without a model, neither the image nor the name is set here.
            if (model != null) {
                Glide.with(imgPhoto).load(model.image).placeholder(R.mipmap.img_phone).into(imgPhoto)
                tvName.text = model.name
            }
        }

        init {
            imgPhoto = itemView.findViewById(R.id.img_photo)
            tvName = itemView.findViewById(R.id.tv_name)
        }
    }

    /**
     * Callback for row taps; its single method receives the tapped row's position.
     */
    interface OnHotActionListener {
        fun onHotModelClick(position: Int)
    }
}
