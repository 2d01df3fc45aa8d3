/*
 * Reply whose data holds one PerkInfo, or null when absent.
 */
package com.renrevia.app.result

import com.renrevia.app.model.PerkInfo

class ResultPerkInfo : Result() {
    var data: PerkInfo?=null
}
