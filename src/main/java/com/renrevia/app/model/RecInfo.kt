/*
 * Holds name, tel and address strings, each nullable and empty by default.
 */
package com.renrevia.app.model

data class RecInfo(
        var name: String? = "",

        var tel: String? = "",

        var address: String? = ""
)
