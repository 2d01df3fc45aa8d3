/*
 * Holds an id and a name. Both are nullable strings that default to empty.
 */
package com.renrevia.app.model

data class TradeInModel(
    var id: String? = "",
    var name: String? = ""
)
