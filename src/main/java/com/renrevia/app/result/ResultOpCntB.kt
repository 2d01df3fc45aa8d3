/*
 * Reply with four counters read from snake_case keys. Each counter starts at zero, so a key absent
 * from the JSON leaves its count at zero.
 */
package com.renrevia.app.result

import com.google.gson.annotations.SerializedName

class ResultOpCntB : Result() {
    var data:Data?=null

    class Data {
        @SerializedName(value = "si_count")
        var siCount:Int=0  // 待提交si单
        @SerializedName(value = "photo_count")
        var photoCount:Int=0  // 待仓库提交照片
        @SerializedName(value = "confirm_count")
        var confirmCount:Int=0  // 待确认的订单
        @SerializedName(value = "send_count")
        var sendCount:Int=0 // 待付款的尾款
    }
}
