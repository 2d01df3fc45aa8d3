/*
 * Carries company, order, device model and IMEI, recovery price, subsidy and total values as
 * nullable Strings for Gson to map, so callers must parse any numeric amounts or counts.
 */
package com.renrevia.app.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a JSON key that is missing keeps "", while an explicit JSON
 * null stores null.
 */
data class PerkInfo(
    @SerializedName("company_name")
    var companyName: String? = "",
    var address: String? = "",
    @SerializedName("order_number")
    var orderNumber: String? = "",
    @SerializedName("new_model")
    var newModel: String? = "",
    @SerializedName("new_imei")
    var newImei: String? = "",
    @SerializedName("new_model_count")
    var newModelCount: String? = "",
    @SerializedName("model_name")
    var modelName: String? = "",
    var imei: String? = "",
    @SerializedName("imodel_count")
    var imodelCount: String? = "",
    @SerializedName("trecovery_price")
    var trecoveryPrice: String? = "",
    @SerializedName("subsidy_number")
    var subsidyNumber: String? = "",
    var subsidy: String? = "",
    @SerializedName("subsidy_count")
    var subsidyCount: String? = "",
    var total: String? = ""
)
