package com.renrevia.app.model

/**
 * The result of one check run on another screen: resultId 0 passes, any other value fails or names
 * the chosen sub-option; resultInfo carries extra data such as an uploaded photo URL.
 */
class CheckEvent(val resultId: Int, val resultInfo: String? = null)
