/*
 * Lists countries with a flag and a name, and keeps one row marked as selected. The selected index
 * is stored in the adapter and applied as each row view's selected state on bind. It changes
 * either by a tap, when tapping is enabled, or through setSelectedPos, and both paths redraw the
 * whole list.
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
import com.renrevia.app.model.Country

class CountryAdapter constructor(private val mContext: Context, private val mData: List<Country>, private val mEnable: Boolean) : RecyclerView.Adapter<CountryAdapter.MyHolder>() {

    var mSelectedPos = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_country, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
        // Only the row whose position equals mSelectedPos is selected, so a state-list background
        // can show the mark. For example, with mSelectedPos at 3, tapping row 5 sets it to 5, and
        // the full redraw clears row 3.
        holder.itemView.isSelected = mSelectedPos == position
        holder.itemView.setOnClickListener {
            if (mEnable) {
                mSelectedPos = position
                notifyDataSetChanged()
            }
        }
    }


    /**
     * This works even when mEnable is false, so the caller can set the shown choice of a list the
     * user cannot change.
     */
    fun setSelectedPos(position: Int) {
        mSelectedPos = position
        notifyDataSetChanged()
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgCountry: ImageView
        var tvName: TextView

        fun setContent(item: Country) {
            imgCountry.setImageResource(item.flagResId)
            tvName.setText(item.textResId)
        }

        init {
            imgCountry = itemView.findViewById(R.id.img_country)
            tvName = itemView.findViewById(R.id.tv_name)
        }
    }
}
