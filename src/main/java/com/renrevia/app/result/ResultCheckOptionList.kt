/*
 * Reply whose data is a list of CheckOption, empty by default.
 */
package com.renrevia.app.result

import com.renrevia.app.model.CheckOption

class ResultCheckOptionList : Result() {
    var data : List<CheckOption> = mutableListOf()
}
