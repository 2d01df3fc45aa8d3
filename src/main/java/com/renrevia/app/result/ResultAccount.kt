/*
 * Reply whose data holds one Account, or null when none arrives.
 */
package com.renrevia.app.result

import com.renrevia.app.model.Account

class ResultAccount : Result() {
    var data: Account? = null
}
