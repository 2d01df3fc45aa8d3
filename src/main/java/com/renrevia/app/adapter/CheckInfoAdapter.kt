/*
 * Shows test report rows, each with a title and a result shown either as text or as an icon,
 * depending on the report's sub value. The adapter picks one of two row layouts from its
 * constructor type. The holder looks up its views once and fills them on every bind.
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
import com.renrevia.app.model.TestReport

class CheckInfoAdapter constructor(private val mContext: Context,
                                   private val mData: List<TestReport>,
                                   private val mViewType: Int) : RecyclerView.Adapter<CheckInfoAdapter.MyHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        // The layout depends only on the constructor value, not on the per-position viewType. A
        // value of 2 gives item_check_info, and any other value gives item_check_info_q.
        val layoutId = if (mViewType == 2) R.layout.item_check_info else R.layout.item_check_info_q
        return MyHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
    }


    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvType: TextView
        var tvResult: TextView
        /**
         * The icons are nullable so that binding can skip any icon the inflated layout does not
         * contain.
         */
        var imgError: ImageView? = null
        var imgSuccess: ImageView? = null
        fun setContent(item: TestReport) {
            tvType.text = item.title
            // Sub values "0" and "1" are shown by icon instead of text, so the text is made
            // INVISIBLE but keeps its space. For example, "0" hides the text and shows only the
            // success image, while any other value except "1" shows the text and hides both
            // images.
            tvResult.visibility = if (item.sub == "0" || item.sub == "1") View.INVISIBLE else View.VISIBLE
            tvResult.text = item.sub.toString()
            if (imgError != null) {
                imgError!!.visibility = if (item.sub == "1") View.VISIBLE else View.GONE
            }
            if (imgSuccess != null) {
                imgSuccess!!.visibility = if (item.sub == "0") View.VISIBLE else View.GONE
            }
        }

        init {
            tvType = itemView.findViewById(R.id.tv_type)
            tvResult = itemView.findViewById(R.id.tv_result)
            imgError = itemView.findViewById(R.id.img_error)
            imgSuccess = itemView.findViewById(R.id.img_success)
        }
    }
}
