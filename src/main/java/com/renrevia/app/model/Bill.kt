package com.renrevia.app.model

import com.google.gson.annotations.SerializedName

/**
 * One wallet bill row. type "1" is a withdrawal, status "1" is completed; price stays a string.
 */
data class Bill(
    var type: String? = "",
    var status: String? = "",
    @SerializedName("create_time")
    var createTime: String? = "",
    var price: String? = ""
)
