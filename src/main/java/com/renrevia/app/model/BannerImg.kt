/*
 * Holds one nullable images string, empty by default.
 */
package com.renrevia.app.model

data class BannerImg(var images: String? = "")
