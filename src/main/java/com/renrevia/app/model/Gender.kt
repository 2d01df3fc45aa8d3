package com.renrevia.app.model

/**
 * A gender choice; txtResId is the string resource of its label.
 */
data class Gender(var txtResId: Int)
