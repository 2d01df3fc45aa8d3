/*
 * Reply whose data is a list of HotModel, empty by default.
 */
package com.renrevia.app.result

import com.renrevia.app.model.HotModel

class ResultHotModelList : Result() {
    var data : List<HotModel> = mutableListOf()
}
