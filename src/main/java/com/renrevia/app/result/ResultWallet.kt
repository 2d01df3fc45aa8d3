/*
 * Wallet reply carrying a balance and a symbol, both as strings.
 */
package com.renrevia.app.result

class ResultWallet : Result() {
    var data:Data?=null

    class Data {
        var balance:String=""
        var symbol:String=""
    }
}
