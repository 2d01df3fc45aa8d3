package com.renrevia.app.result

open class Result{
    var code:Int = 0
    private var flag:String = ""
    var msg:String = ""

    fun isSuccess():Boolean = flag == "Success"
    /**
     * Code 301 means expired login only when flag is "Error".
     */
    fun isLoginExpire():Boolean = flag == "Error" && code == 301
}
