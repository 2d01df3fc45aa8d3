/*
 * Reply whose data is a list of Bill, empty by default.
 */
package com.renrevia.app.result

import com.renrevia.app.model.Bill

class ResultBillList : Result() {
    var data : List<Bill> = mutableListOf()
}
