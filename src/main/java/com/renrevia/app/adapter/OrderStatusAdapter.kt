/*
 * Shows a row of OrderStatus labels and marks one selected position with a visible marker and
 * larger text. The selection lives only in mSelectedPos, which starts at 0. It changes through
 * setSelectedPos or a tap, and both redraw every row. A tap records the new selection before it
 * calls OnOrderStatusActionListener.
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
import com.renrevia.app.model.OrderStatus

/**
 * 订单状态的适配器
 */
class OrderStatusAdapter(private val mContext: Context, private val mData: List<OrderStatus>) : RecyclerView.Adapter<OrderStatusAdapter.MyHolder>() {

    private var mListener: OnOrderStatusActionListener? = null

    /**
     * Any value outside 0 until mData.size leaves no row marked.
     */
    private var mSelectedPos: Int = 0

    /**
     * Moves the highlight without calling the listener.
     */
    fun setSelectedPos(position: Int) {
        mSelectedPos = position
        notifyDataSetChanged()
    }

    fun setOnOrderStatusActionListener(listener: OnOrderStatusActionListener) {
        mListener = listener
    }

    interface OnOrderStatusActionListener {
        fun onOrderStatusClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val mView = LayoutInflater.from(mContext).inflate(R.layout.item_order_status, parent, false)
        return MyHolder(mView)
    }

    /**
     * Unselected markers are set to INVISIBLE rather than GONE, so they keep their space and rows
     * keep the same layout as the selection moves.
     */
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
        // 选中标记，仅选中项显示
        holder.select.visibility = if (mSelectedPos == position) View.VISIBLE else View.INVISIBLE
        // 选中样式
        val selectedTextSize = mContext.resources.getDimension(com.erelife.app.R.dimen.x32)
        val unselectedTextSize = mContext.resources.getDimension(com.erelife.app.R.dimen.x27)
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to stop it
        // being scaled a second time.
        holder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (mSelectedPos == position) selectedTextSize else unselectedTextSize)

        // The whole list is refreshed so that the row that was selected before loses its marker
        // and larger text.
        holder.itemView.setOnClickListener {
            mSelectedPos = position
            notifyDataSetChanged()

            mListener?.onOrderStatusClick(position)
        }
    }

    override fun getItemCount() = mData.size

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        // 选中标记
        var select: View = itemView.findViewById(R.id.select)

        fun setContent(item: OrderStatus) {
            tvName.setText(item.txtResId)
        }
    }
}
