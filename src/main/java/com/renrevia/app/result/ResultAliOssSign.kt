/*
 * Reply carrying temporary OSS credentials: key pair, security token and expiration, all strings.
 */
package com.renrevia.app.result

class ResultAliOssSign : Result() {
    var data:OssSign? = null


    class OssSign {
        var accesskeyid:String=""
        var accesskeysecret:String=""
        var expiration:String=""
        var securitytoken:String=""
    }
}
