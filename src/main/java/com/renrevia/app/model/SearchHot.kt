package com.renrevia.app.model

data class SearchHot(
        var id: String? = "",

        var title: String? = ""

) {
    // Two entries are the same when their ids match
    override fun equals(other: Any?)= when(other) {
        !is SearchHot -> false
        else -> id == other.id
    }

    /**
     * Hashes only id, agreeing with equals; every null id hashes to 0.
     */
    override fun hashCode() = id?.hashCode() ?: 0
}
