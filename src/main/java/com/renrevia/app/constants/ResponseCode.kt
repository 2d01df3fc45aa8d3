/*
 * Pairs server status codes with display names; code 0 means success.
 */
package com.renrevia.app.constants

enum class ResponseCode(var cName: String, var code: Int) {

    SUCCESS("成功", 0),
    ERROR_252("其他错误！", 252),
    ERROR_100002("登录失效", 100002);

}
