/*
 * Binds Bill records to item_bill rows showing type, status, time and amount; type and status are
 * string codes compared with "1". Type "1" is a withdrawal with a minus sign and any other value a
 * recycle entry with a plus sign. Status "1" is completed, with gray text on item_bill_2_bg; any
 * other value is withdrawing, with white text on item_bill_1_bg.
 */
package com.renrevia.app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrevia.app.R
import com.renrevia.app.model.Bill

class BillAdapter(
    private val mContext: Context,
    private val mData: List<Bill>
) : RecyclerView.Adapter<BillAdapter.MyHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_bill, parent, false)
        )
    }

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvType: TextView = itemView.findViewById(R.id.tv_type)
        var tvStatus: TextView = itemView.findViewById(R.id.tv_status)
        var tvTime: TextView = itemView.findViewById(R.id.tv_time)
        var tvSymbol: TextView = itemView.findViewById(R.id.tv_symbol)
        var tvMoney: TextView = itemView.findViewById(R.id.tv_money)

        /**
         * Every styled property is set on both branches, because a recycled holder keeps the text
         * color and background of the row it last showed.
         */
        fun setContent(item: Bill) {
            tvType.text =
                mContext.getString(if (item.type == "1") R.string.bill_withdrawal else R.string.bill_recycle)
            tvStatus.text =
                mContext.getString(if (item.status == "1") R.string.completed else R.string.withdrawing)
            tvStatus.setTextColor(Color.parseColor(if (item.status == "1") "#888888" else "#FFFFFF"))
            tvStatus.setBackgroundResource(if (item.status == "1") R.drawable.item_bill_2_bg else R.drawable.item_bill_1_bg)
            // createTime and price are shown exactly as stored, with no formatting.
            tvTime.text = item.createTime
            tvSymbol.text = if (item.type == "1") "-" else "+"
            tvMoney.text = item.price
        }
    }
}
