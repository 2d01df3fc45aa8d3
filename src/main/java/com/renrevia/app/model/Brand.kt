/*
 * A brand identified by id and name, both defaulting to empty.
 */
package com.renrevia.app.model

data class Brand(
    var id: String? = "",
    var name: String? = ""
)
