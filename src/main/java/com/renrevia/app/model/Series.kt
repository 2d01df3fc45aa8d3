/*
 * Pairs an id with a name, both nullable and empty by default.
 */
package com.renrevia.app.model

data class Series(
        var id: String? = "",
        var name: String? = ""
)
