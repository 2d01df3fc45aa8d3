/*
 * Holds an account's id, type, name and account, each nullable.
 */
package com.renrevia.app.model

data class Account(var id: String? = "", var type: String? = "", var name: String? = "", var account: String? = "")
