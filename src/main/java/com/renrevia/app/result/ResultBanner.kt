/*
 * Reply whose data is an ArrayList of BannerImg, empty by default.
 */
package com.renrevia.app.result

import com.renrevia.app.model.BannerImg

class ResultBanner : Result() {
    var data : ArrayList<BannerImg> = arrayListOf()
}
