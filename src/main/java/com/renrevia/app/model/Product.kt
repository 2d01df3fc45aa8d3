/*
 * Holds a record's ids, status, type, source, category, brand and model ids, served flag,
 * appointment and creation times, agent status and channel as nullable Strings that Gson fills
 * from JSON.
 */
package com.renrevia.app.model

import com.google.gson.annotations.SerializedName

data class Product(
    var id: String? = "",
    var status: String? = "",
    var type: String? = "",
    var test: String? = "",
    @SerializedName("odd_number")
    var oddNumber: String? = "",
    @SerializedName("product_source")
    var productSource: String? = "",
    @SerializedName("cate_id")
    var cateId: String? = "",
    @SerializedName("brand_id")
    var brandId: String? = "",
    @SerializedName("model_id")
    var modelId: String? = "",
    @SerializedName("is_served")
    var isServed: String? = "",
    @SerializedName("appointment_time")
    var appointmentTime: String? = "",
    @SerializedName("create_time")
    var createTime: String? = "",
    @SerializedName("agent_status")
    var agentStatus: String? = "",
    var channel: String? = "",
    var aid: String? = ""
)
