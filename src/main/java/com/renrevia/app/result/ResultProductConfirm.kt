/*
 * Reply carrying an id, an order number read from key order_number and an image string, each empty
 * by default.
 */
package com.renrevia.app.result

import com.google.gson.annotations.SerializedName

class ResultProductConfirm : Result() {
    var data:Data?=null

    class Data {
        var id:String=""
        @SerializedName(value = "order_number")
        var orderNumber:String=""  // 控货号
        var image:String=""  // 控货照片
    }
}
