/*
 * Holds a store's province, address, name, phone, rebate, bank payee details and bank and city
 * string lists. Gson maps the bank_name, bank_no and payee_name JSON keys. Strings are nullable
 * and default to empty.
 */
package com.renrevia.app.model

import com.google.gson.annotations.SerializedName

data class Store(
    var province: String? = "",
    var address: String? = "",
    var name: String? = "",
    var phone: String? = "",
    @SerializedName("bank_name")
    var bankName: String? = "",
    @SerializedName("bank_no")
    var bankNo: String? = "",
    @SerializedName("payee_name")
    var payeeName: String? = "",
    var rebate: String? = "",
    var bank: MutableList<String> = mutableListOf(),
    var city: MutableList<String> = mutableListOf()
)
