/*
 * Upload reply whose data is a single string, empty by default.
 */
package com.renrevia.app.result

class ResultUpload : Result() {
    var data:String=""
}
