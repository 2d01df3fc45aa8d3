package com.renrevia.app.model

import com.google.gson.annotations.SerializedName

/**
 * A notice. status "1" means read; orderId is empty when the notice names no order.
 */
data class Msg(
    var id: String? = "",
    @SerializedName("order_id")
    var orderId: String? = "",
    var status: String? = "",
    var title: String? = "",
    var content: String? = "",
    @SerializedName("create_time")
    var createTime: String? = ""
)
