/*
 * Reply whose data holds one ArticleDetail, or null when absent.
 */
package com.renrevia.app.result

import com.renrevia.app.model.ArticleDetail

class ResultArticleDetail : Result() {
    var data: ArticleDetail?=null
}
