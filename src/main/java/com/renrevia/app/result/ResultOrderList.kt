/*
 * Reply whose data is a list of Order, empty by default.
 */
package com.renrevia.app.result

import com.renrevia.app.model.Order

class ResultOrderList : Result() {
    var data : List < Order> = mutableListOf()
}
