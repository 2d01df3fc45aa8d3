/*
 * Scan reply carrying channel and order_id, both nullable strings that start empty.
 */
package com.renrevia.app.result

import com.google.gson.annotations.SerializedName

class ResultScanCode : Result() {
    var data:Data?=null

    class Data {
        var channel:String?=""
        @SerializedName(value = "order_id")
        var orderId:String?=""
    }
}
