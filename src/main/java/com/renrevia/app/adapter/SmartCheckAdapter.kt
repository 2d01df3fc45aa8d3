/*
 * Binds CheckOption items to rows that show a spinning loader until a result arrives, then either
 * a text result or a normal/abnormal icon. The owner registers an OnCheckActionListener, and
 * tapping a row's recheck button reports that row's position to it. On each bind, every indicator
 * view is reset first, because RecyclerView reuses holders, and the view to show is then chosen
 * from the item's id and resultId.
 */
package com.renrevia.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrevia.app.R
import com.renrevia.app.model.CheckOption

class SmartCheckAdapter(private var mContext: Context, private var mData: List<CheckOption>) : RecyclerView.Adapter<SmartCheckAdapter.MyHolder>() {
    /**
     * Optional; while it is unset, recheck taps are ignored.
     */
    private var mListener: OnCheckActionListener? = null

    interface OnCheckActionListener {
        fun onRecheck(position: Int)
    }

    fun setOnCheckActionListener(listener: OnCheckActionListener) {
        this.mListener = listener
    }

    inner class MyHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvType: TextView = v.findViewById(R.id.tv_type)
        var tvResult: TextView = v.findViewById(R.id.tv_result)
        var imgLoad: ImageView = v.findViewById(R.id.img_load)
        var btnRecheck: TextView = v.findViewById(R.id.btn_recheck)
        var imgAbnormal: ImageView = v.findViewById(R.id.img_abnormal)
        var imgNormal: ImageView = v.findViewById(R.id.img_normal)

        /**
         * Starts from a fully reset state so a recycled row never keeps icons from its previous
         * item. The rotation is started every time and is cleared at the end if the loader ends up
         * hidden.
         */
        fun setContent(item: CheckOption) {
            tvResult.visibility = View.GONE
            imgLoad.visibility = View.VISIBLE
            btnRecheck.visibility = View.GONE
            imgAbnormal.visibility = View.GONE
            imgNormal.visibility = View.GONE
            var anim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_1)
            anim.interpolator = LinearInterpolator()
            imgLoad.startAnimation(anim)
            tvType.text = item.name
            // Recheck stays hidden for id "0" rows and for rows still waiting on a result
            // (resultId -1).
            btnRecheck.visibility = if (item.id=="0"||item.resultId==-1) View.GONE else View.VISIBLE
            // Rows with id "0" show resultInfo as plain text and never show status icons.
            if (item.id=="0") {
                tvResult.text = item.resultInfo.toString()
                tvResult.visibility = View.VISIBLE
                imgLoad.visibility = View.GONE
            }
            else{
                // A resultId of -1 means no result yet, so the loader stays visible and keeps
                // spinning.
                if (item.resultId==-1) imgLoad.visibility = View.VISIBLE
                else{
                    // For id "6", only resultId 396 counts as normal: 396 shows imgNormal, and any
                    // other value shows imgAbnormal. Every other id treats 0 as normal instead, so
                    // 396 on such a row shows imgAbnormal.
                    if (item.id == "6") {
                        imgAbnormal.visibility = if (item.resultId== 396) View.GONE else View.VISIBLE
                        imgNormal.visibility = if (item.resultId== 396) View.VISIBLE else View.GONE
                    }
                    else{
                        imgAbnormal.visibility = if (item.resultId== 0) View.GONE else View.VISIBLE
                        imgNormal.visibility = if (item.resultId== 0) View.VISIBLE else View.GONE
                    }
                    imgLoad.visibility = View.GONE
                }
            }
            // Stops the rotation on rows whose loader was hidden, so invisible views are not left
            // animating.
            if (imgLoad.visibility == View.GONE)
                imgLoad.clearAnimation()
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])
        // The click reports the position captured when the row was bound.
        holder.btnRecheck.setOnClickListener {
            if (mListener != null)
                mListener?.onRecheck(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_smart_check, parent, false)
        return MyHolder(view)
    }
}
