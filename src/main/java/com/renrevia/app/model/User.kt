/*
 * Holds the signed-in user's profile, read by Gson from its JSON keys, plus login state kept
 * outside the constructor; update copies everything while setUserInfo copies only the profile
 * fields.
 */
package com.renrevia.app.model

import com.google.gson.annotations.SerializedName

data class User(
        var nickname:String?="", // 用户昵称
        @SerializedName(value = "headimgurl")
        var headImgUrl:String?="", // 用户头像
        var tel:String?="" ,// 用户号码

        @SerializedName(value = "is_info")
        var isInfo:String?="0", // 是否已经提交门店信息 0 未制定1已完善

){
    var isLogin:Boolean = false
    var userType:String = ""  // 用户类型
    var session3rd:String = ""

    /**
     * Copies the login flag, userType and session3rd from data, then the profile through
     * setUserInfo, so a kept instance is refreshed in place.
     */
    fun update(data:User) {

        isLogin = data.isLogin
        userType = data.userType
        session3rd = data.session3rd

        setUserInfo(data)
    }

    fun setUserInfo(data:User) {
        nickname = data.nickname
        headImgUrl = data.headImgUrl
        tel = data.tel
        isInfo = data.isInfo
    }

    fun hasStoreInfo():Boolean {
        // Only the exact string "1" counts, so null, "0" or any other value gives false.
        return isInfo == "1"
    }
}
