/*
 * Shows categories from item_cate_hxt as a single-choice list. mSelectedPos decides, on each bind,
 * which row shows the select marker and the larger name size. A tap or setSelectedPos changes it
 * and rebinds every row. Only a tap calls the listener.
 */
package com.renrevia.app.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrevia.app.R
import com.renrevia.app.model.Cate

class CateHxtAdapter(
    private val mContext: Context,
    private val mData: List<Cate>
) : RecyclerView.Adapter<CateHxtAdapter.MyHolder>() {
    private var mListener: OnCateHxtActionListener? = null
    /**
     * Starts at 0, so the first category is marked before any tap.
     */
    private var mSelectedPos = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_cate_hxt, parent, false)
        )
    }

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
        val select = holder.select
        // INVISIBLE keeps the marker's space, so rows keep the same layout whether or not they are
        // selected.
        select.visibility = if (mSelectedPos == position) View.VISIBLE else View.INVISIBLE
        val selectedTextSize = mContext.resources.getDimension(com.erelife.app.R.dimen.x32)
        val unselectedTextSize = mContext.resources.getDimension(com.erelife.app.R.dimen.x27)
        // Both sizes come from getDimension in pixels and are applied as pixels; the selected row
        // uses x32 and the others x27.
        holder.tvName.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            if (mSelectedPos == position) selectedTextSize else unselectedTextSize
        )
        holder.itemView.setOnClickListener {
            mSelectedPos = position
            // Rebinding every row clears the old row's marker and larger text before the listener
            // hears of the new position.
            notifyDataSetChanged()
            if (mListener != null) {
                mListener!!.onCateHxtClick(position)
            }
        }
    }

    /**
     * Moves the highlight from code without calling onCateHxtClick; no range check is made, so an
     * index outside the list marks no row.
     */
    fun setSelectedPos(position: Int) {
        mSelectedPos = position
        notifyDataSetChanged()
    }

    fun setOnCateHxtActionListener(listener: OnCateHxtActionListener) {
        mListener = listener
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var select: View = itemView.findViewById(R.id.select)

        fun setContent(item: Cate) {
            tvName.text = item.name
        }
    }

    interface OnCateHxtActionListener {
        fun onCateHxtClick(position: Int)
    }


}
