/*
 * Reply pairing one model's info, read from key model_info, with its list of option details, which
 * is empty by default.
 */
package com.renrevia.app.result

import com.google.gson.annotations.SerializedName
import com.renrevia.app.model.Model
import com.renrevia.app.model.Option

class ResultOptionList : Result() {
    var data:Data?=null

    class Data {
        @SerializedName(value = "model_info")
        var modelInfo: Model?=null
        var details : List<Option> = mutableListOf()
    }
}
