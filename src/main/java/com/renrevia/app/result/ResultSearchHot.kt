/*
 * Reply whose data is a list of SearchHot, empty by default.
 */
package com.renrevia.app.result

import com.renrevia.app.model.SearchHot

class ResultSearchHot : Result() {
    var data : List<SearchHot> = mutableListOf()
}
