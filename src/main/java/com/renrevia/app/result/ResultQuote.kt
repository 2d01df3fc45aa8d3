/*
 * Quote reply bundling one model with lists of brands, trade-in models and test reports. The lists
 * start empty, so a key absent from the JSON gives an empty list rather than null.
 */
package com.renrevia.app.result

import com.google.gson.annotations.SerializedName
import com.renrevia.app.model.Brand
import com.renrevia.app.model.Model
import com.renrevia.app.model.TestReport
import com.renrevia.app.model.TradeInModel

class ResultQuote : Result() {
    var data:Data?=null

    class Data {
        var model:Model?=null
        var brand: List<Brand> = mutableListOf()
        @SerializedName(value = "trade_in_model")
        var tradeInModel: List<TradeInModel> = mutableListOf()
        /**
         * The server key is the single word testreport, with no underscore.
         */
        @SerializedName(value = "testreport")
        var testReport: List<TestReport> = mutableListOf()
    }
}
