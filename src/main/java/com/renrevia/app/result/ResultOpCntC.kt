/*
 * Reply with three counters under the same keys as ResultOpCntB, without send_count; a missing key
 * leaves its count at zero.
 */
package com.renrevia.app.result

import com.google.gson.annotations.SerializedName

class ResultOpCntC : Result() {
    var data:Data?=null

    class Data {
        @SerializedName(value = "si_count")
        var siCount:Int=0  // 待提交si单
        @SerializedName(value = "photo_count")
        var photoCount:Int=0  // 待仓库提交照片
        @SerializedName(value = "confirm_count")
        var confirmCount:Int=0  // 待确认的订单
    }
}
