/*
 * Holds one order's fields as Gson reads them, with @SerializedName mapping the snake_case JSON
 * keys. hsImgList turns the escaped hsImg text into a list of strings through AppState.fromJson.
 */
package com.renrevia.app.model

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.renrevia.app.AppState
import org.apache.commons.lang.StringEscapeUtils

/**
 * Every parameter has a default, so the class can be built with no arguments and absent keys keep
 * empty strings, nulls or empty lists.
 */
data class OrderDetail(
    var id: String? = "",
    var status: String? = "",
    @SerializedName("order_number") var orderNumber: String? = "",
    @SerializedName("recovery_price") var recoveryPrice: String? = "",
    @SerializedName("trecovery_price") var tRecoveryPrice: String? = "",
    @SerializedName("create_time") var createTime: String? = "",
    @SerializedName("qr_code") var qrCode: String? = "",
    @SerializedName("hs_img") var hsImg: String? = "",
    @SerializedName("hs_remarks") var hsRemarks: String? = "",
    @SerializedName("retrun_remark") var retrunRemark: String? = "",
    var model: Model? = null,
    var product: Product? = null,
    @SerializedName("rec_info") var recInfo: RecInfo? = null,
    @SerializedName("testreport") var testReport: List<TestReport> = ArrayList(),
    var properties: List<TestReport> = ArrayList(),
    @SerializedName("is_confirm") var isConfirm: Int = 0,
    @SerializedName("is_cancel") var isCancel: Int = 0
) {
    /**
     * There is no caching, so each read re-parses hsImg.
     */
    val hsImgList: List<String>
        get() {
            // unescapeJava strips backslash escapes such as \" so the text can be parsed as a JSON
            // array; if it yields null, the template produces the text "null".
            val data = "${StringEscapeUtils.unescapeJava(hsImg)}"
            // The anonymous subclass keeps List<String> as a generic type despite erasure.
            val listType = object : TypeToken<List<String>>() {}.type
            return AppState.fromJson(data, listType)
        }

}
