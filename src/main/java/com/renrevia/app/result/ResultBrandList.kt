/*
 * Reply whose data is a list of Brand, empty by default.
 */
package com.renrevia.app.result

import com.renrevia.app.model.Brand

class ResultBrandList : Result() {
    var data : List<Brand> = mutableListOf()
}
