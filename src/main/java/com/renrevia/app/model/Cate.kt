package com.renrevia.app.model

/**
 * A recycle category; image is the URL of its icon.
 */
data class Cate(
    var id: String? = "",
    var name: String? = "",
    var image: String? = ""
)
