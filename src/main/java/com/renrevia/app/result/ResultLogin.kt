/*
 * Login reply carrying the user profile and a separate session3rd string.
 */
package com.renrevia.app.result

import com.renrevia.app.model.User

class ResultLogin : Result() {
    var data:Data?=null

    class Data {
        var user:User?=null
        var session3rd:String = ""
    }
}
