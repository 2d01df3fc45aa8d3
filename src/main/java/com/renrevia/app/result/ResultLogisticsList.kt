/*
 * Reply with a list of Logistics plus one LogisticsInfo in the sibling info field.
 */
package com.renrevia.app.result

import com.renrevia.app.model.Logistics
import com.renrevia.app.model.LogisticsInfo

class ResultLogisticsList : Result() {
    var info: LogisticsInfo?=null
    var data : List<Logistics> = mutableListOf()
}
