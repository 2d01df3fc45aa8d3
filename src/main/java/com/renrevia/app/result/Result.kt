/*
 * Base reply envelope: success means flag "Success", and login expiry means flag "Error" together
 * with code 301.
 */
package com.renrevia.app.result

open class Result{
    var code:Int = 0
    private var flag:String = ""
    var msg:String = ""

    val isSuccess:Boolean get() = flag == "Success"
    val isLoginExpire:Boolean get() = flag == "Error" && code == 301
}
