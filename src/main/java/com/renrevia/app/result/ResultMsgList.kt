/*
 * Reply whose data is a list of Msg, empty by default.
 */
package com.renrevia.app.result

import com.renrevia.app.model.Msg

class ResultMsgList : Result() {
    var data : List<Msg> = mutableListOf()
}
