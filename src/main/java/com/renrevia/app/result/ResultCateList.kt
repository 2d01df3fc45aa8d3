/*
 * Reply whose data is a list of Cate, empty by default.
 */
package com.renrevia.app.result

import com.renrevia.app.model.Cate

class ResultCateList : Result() {
    var data : List<Cate> = mutableListOf()
}
