/*
 * Binds each Order in mData to an item_order row, choosing its status label, price and action
 * buttons from the current user's type in AppState.mUser and the order's status fields. MyHolder
 * finds its views once, and setContent fills them on every bind. Each button forwards the row's
 * position to the single OnOrderActionListener, and the click does nothing if no listener is set.
 * The list is held by reference, so a caller that changes mData has to notify the adapter itself.
 */
package com.renrevia.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrevia.app.AppState
import com.renrevia.app.R
import com.renrevia.app.model.Order

/**
 * 我的订单的列表填充
 */
class OrderAdapter(private val mContext: Context, private val mData: MutableList<Order>) : RecyclerView.Adapter<OrderAdapter.MyHolder>() {

    /**
     * Stays null until setOnOrderActionListener is called, so the safe calls in onBindViewHolder
     * drop clicks made before then.
     */
    private var mListener: OnOrderActionListener? = null

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnOrderActionListener(listener: OnOrderActionListener) {
        mListener = listener
    }

    /**
     * Every callback receives the position the row had when it was last bound, which indexes
     * mData.
     */
    interface OnOrderActionListener {
        fun onOrderReCheck(position: Int) // 重新检测
        fun onOrderCancel(position: Int) // 取消回收
        fun onOrderConfirm(position: Int) // 立即回收
        fun onOrderTakePhoto(position: Int) // 上传照片
        fun onOrderDelivery(position: Int) // 订单配送
        fun onPerkInfo(position: Int) // 更多
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val mView = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false)
        return MyHolder(mView)
    }

    /**
     * Click listeners are set again on every bind, so a recycled holder reports its new position
     * and not the one from the row it showed before.
     */
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setContent(mData[position])

        holder.btnReCheck.setOnClickListener {
            mListener?.onOrderReCheck(position)
        }
        holder.btnCancel.setOnClickListener {
            mListener?.onOrderCancel(position)
        }
        holder.btnConfirm.setOnClickListener {
            mListener?.onOrderConfirm(position)
        }
        holder.btnTakePhoto.setOnClickListener {
            mListener?.onOrderTakePhoto(position)
        }
        holder.btnDelivery.setOnClickListener {
            mListener?.onOrderDelivery(position)
        }
        holder.btnMore.setOnClickListener {
            mListener?.onPerkInfo(position)
        }
    }

    override fun getItemCount() = mData.size

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // 头部订单状态
        var tvStatus: TextView = itemView.findViewById(R.id.tv_status)
        var tvOrderNo: TextView = itemView.findViewById(R.id.tv_order_no)

        // 中部布局 机型简介
        var imgPhoto: ImageView = itemView.findViewById(R.id.img_photo)
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var tvMemory: TextView = itemView.findViewById(R.id.tv_memory)

        // 底部价格信息
        var llRecyclePrice: View = itemView.findViewById(R.id.ll_recycle_price)
        var tvRecyclePrice: TextView = itemView.findViewById(R.id.tv_recycle_price)
        // 底部选择按钮组
        var btnReCheck: Button = itemView.findViewById(R.id.btn_re_check) // 重新检测按钮
        var btnCancel: Button = itemView.findViewById(R.id.btn_cancel) // 取消按钮
        var btnConfirm: Button = itemView.findViewById(R.id.btn_confirm) // 立即回收按钮
        var btnTakePhoto: Button = itemView.findViewById(R.id.btn_take_photo) // 上传照片按钮
        var btnDelivery: Button = itemView.findViewById(R.id.btn_delivery) // 配送订单按钮
        var btnMore: Button = itemView.findViewById(R.id.btn_more) // 更多按钮

        /**
         * For example, a C user's order with status "3" shows to_confirm and a visible price row
         * with tRecoveryPrice. Status "1" falls to the else label to_take_photo, hides the price
         * row and shows the re-check button.
         */
        fun setContent(item: Order) {
            // 先初始化为不显示
            btnReCheck.visibility = View.GONE
            btnCancel.visibility = View.GONE
            btnConfirm.visibility = View.GONE
            btnTakePhoto.visibility = View.GONE
            btnDelivery.visibility = View.GONE
            btnMore.visibility = View.GONE

            // 用户类型为 C 时按订单状态展示
            if (AppState.mUser.userType == "C") {
                // Any status without its own case, including "1" and "5", gets the to_take_photo
                // label.
                tvStatus.setText(when (item.status) {
                    "2" -> R.string.to_examine
                    "3" -> R.string.to_confirm
                    "4" -> R.string.finished
                    "6" -> R.string.to_settle
                    else -> R.string.to_take_photo
                })
                // 底部参考价，状态 1、2 时隐藏
                llRecyclePrice.visibility = if (item.status == "1" || item.status == "2") View.GONE else View.VISIBLE
                // 参考价：状态 1、2 时取 recoveryPrice，否则取 tRecoveryPrice
                tvRecyclePrice.setText(if (item.status == "1" || item.status == "2") item.recoveryPrice else item.tRecoveryPrice)

                // 是否需要更新照片（即重新检测），状态 1 时显示
                btnReCheck.visibility = if (item.status == "1") View.VISIBLE else View.GONE
                // 是否显示取消回收按钮
                btnCancel.visibility = if (item.isCancel == 1) View.VISIBLE else View.GONE
                // 立即回收按钮
                btnConfirm.visibility = if (item.isConfirm == 1) View.VISIBLE else View.GONE
            } else {
                // 其他用户类型按 product 的 agentStatus 展示
                tvStatus.setText(when (item.product?.agentStatus) {
                    "2" -> R.string.to_take_photo
                    "3" -> R.string.to_examine
                    "5" -> R.string.to_delivery
                    "6" -> R.string.to_receive
                    "7" -> R.string.to_settle
                    "8" -> R.string.to_confirm
                    "11" -> R.string.finished
                    else -> R.string.to_take_photo
                })

                // 参考价
                tvRecyclePrice.setText(if (item.product?.agentStatus == "2" || item.product?.agentStatus  == "3") item.recoveryPrice else item.tRecoveryPrice)

                // 上传照片按钮
                btnTakePhoto.visibility = if (item.product?.agentStatus == "2") View.VISIBLE else View.GONE
                // Cancel and confirm follow the same isCancel and isConfirm flags as for C users,
                // not agentStatus. If product is null, every agentStatus test fails, so the label
                // is to_take_photo, the price is tRecoveryPrice, and the take-photo and delivery
                // buttons stay hidden.
                btnCancel.visibility = if (item.isCancel == 1) View.VISIBLE else View.GONE
                btnConfirm.visibility = if (item.isConfirm == 1) View.VISIBLE else View.GONE
                btnDelivery.visibility = if (item.product?.agentStatus == "5") View.VISIBLE else View.GONE
                // btnMore can only become visible in this branch, and btnReCheck only in the C
                // branch.
                btnMore.visibility = if (item.isButton == 1) View.VISIBLE else View.GONE
            }

            // 公共部分
            // 订单号
            tvOrderNo.text = "${item.orderNumber}"
            // 机型图片、机型名称
            item.model?.run {
                // 机型图片
                Glide.with(imgPhoto).load(image).placeholder(R.mipmap.img_photo_default_sq_white_bg).into(imgPhoto)
                // 机型名称
                tvName.text = name.toString()
            }
        }
    }
}
