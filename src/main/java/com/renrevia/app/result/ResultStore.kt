/*
 * Reply whose data holds one Store, or null when absent.
 */
package com.renrevia.app.result

import com.renrevia.app.model.Store

class ResultStore : Result() {
    var data: Store?=null
}
