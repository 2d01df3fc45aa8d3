/*
 * Holds an article's id, title and content, nullable, defaulting empty.
 */
package com.renrevia.app.model

data class ArticleDetail(var id: String? = "", var title: String? = "", var content: String? = "")
