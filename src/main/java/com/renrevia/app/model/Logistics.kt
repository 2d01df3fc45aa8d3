package com.renrevia.app.model

/**
 * One logistics trace line. type 2 marks the row the app builds from the recipient address.
 */
data class Logistics(
    var title: String? = "",
    var time: String? = "",
    var content: String? = "",
    var type: Int = 0,
    var remark: String? = ""
)
