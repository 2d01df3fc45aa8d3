/*
 * Binds Option items to item_option rows, each showing the option name and a vertical nested list.
 * Every bind builds a new SubOptionAdapter from the option's sub list and isCheckbox flag. The
 * adapter never calls the listener itself; it only hands the stored listener down to
 * SubOptionAdapter.
 */
package com.renrevia.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrevia.app.R
import com.renrevia.app.model.Option

/**
 * One row per evaluation option: its name, and its sub-options in a nested list. Taps on a
 * sub-option reach the listener through SubOptionAdapter.
 */
class OptionAdapter(private val mContext: Context, private val mData: List<Option>) : RecyclerView.Adapter<OptionAdapter.MyHolder>() {

    /**
     * Stays null until setOnOptionActionListener is called.
     */
    private var mListener: OnOptionActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_option, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
    }

    fun setOnOptionActionListener(listener: OnOptionActionListener) {
        mListener = listener
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var rvSubOption: RecyclerView = itemView.findViewById(R.id.rv_sub_option)

        init {
            // The layout manager is set once per holder, but the nested adapter is replaced on
            // every bind, so a recycled row shows only its new option's sub-options.
            rvSubOption.layoutManager = LinearLayoutManager(mContext)
        }

        fun setContent(item: Option) {
            tvName.text = item.name
            // The listener is read at bind time, so rows bound before it was set pass null.
            rvSubOption.adapter = SubOptionAdapter(mContext, item.sub, item.isCheckbox, mListener)
        }
    }

    interface OnOptionActionListener {
        /**
         * Carries no position or value.
         */
        fun onOptionCheck()
    }
}
