/*
 * Reply whose data is a list of Article, empty by default.
 */
package com.renrevia.app.result

import com.renrevia.app.model.Article

class ResultArticleList : Result() {
    var data : List < Article> = mutableListOf()
}
