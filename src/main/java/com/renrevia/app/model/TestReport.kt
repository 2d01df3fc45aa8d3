/*
 * Pairs a title with a sub string. Both are nullable and default to empty.
 */
package com.renrevia.app.model

data class TestReport(
    var title: String? = "",
    var sub: String? = ""
)
