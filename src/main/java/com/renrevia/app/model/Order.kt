/*
 * Holds an order as Gson parses it, mapping snake_case JSON keys to properties through
 * @SerializedName; isButton, isConfirm and isCancel are integer flags defaulting to 0, while the
 * other fields default to empty strings or null.
 */
package com.renrevia.app.model

import com.google.gson.annotations.SerializedName

data class Order(
    var id: String? = "",
    var status: String? = "",
    @SerializedName("order_number") var orderNumber: String? = "",
    @SerializedName("recovery_price") var recoveryPrice: String? = "",
    @SerializedName("trecovery_price")var tRecoveryPrice: String? = "",
    @SerializedName("create_time") var createTime: String? = "",
    var remark: String? = "",
    @SerializedName("is_button") var isButton: Int =0,
    var model: Model? = null,
    var product: Product? = null,
    @SerializedName("is_confirm") var isConfirm: Int =0,
    @SerializedName("is_cancel")var isCancel: Int =0,
)
