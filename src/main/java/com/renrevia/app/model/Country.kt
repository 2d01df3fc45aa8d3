package com.renrevia.app.model

/**
 * A country row: the flag image and the name, both as resource ids.
 */
data class Country(var flagResId: Int, var textResId: Int)
