package com.renrevia.app.model

/**
 * The recipient of a shipment.
 */
data class LogisticsInfo(
    var address: String? = "",
    var name: String? = "",
    var phone: String? = ""
)
