/*
 * Reply with models in data and their series under the sibling key series_data, both empty by
 * default.
 */
package com.renrevia.app.result

import com.google.gson.annotations.SerializedName
import com.renrevia.app.model.Model
import com.renrevia.app.model.Series

class ResultSeriesModelList : Result() {
    var data : List<Model> = mutableListOf()
    @SerializedName(value = "series_data")
    var series: List<Series> = mutableListOf()
}
