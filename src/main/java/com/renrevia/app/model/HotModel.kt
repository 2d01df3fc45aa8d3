/*
 * Wraps one Model, which is null until the reply fills it.
 */
package com.renrevia.app.model

data class HotModel(
    var model: Model? = null
)
