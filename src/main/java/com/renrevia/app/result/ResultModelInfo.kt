/*
 * Reply whose data holds one Model, or null when absent.
 */
package com.renrevia.app.result

import com.renrevia.app.model.Model

class ResultModelInfo : Result() {
    var data:Model?=null
}
