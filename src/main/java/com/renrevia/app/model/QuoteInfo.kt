/*
 * Holds a quote or order record that Gson fills from JSON, with the @SerializedName keys mapping
 * onto properties and the rest matched by their own names. As a Parcelable it travels in Android
 * Parcels: writeToParcel writes thirteen strings and then one int, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.renrevia.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuoteInfo(
        @SerializedName("order_id")
        var orderId: String? = "",

        @SerializedName("order_number")
        var orderNumber: String? = "",

        @SerializedName("model_id")
        var modelId: String? = "",

        @SerializedName("category_id")
        var categoryId: String? = "",

        @SerializedName("hs_details")
        var hsDetails: String? = "",

        @SerializedName("new_brand")
        var newBrand: String? = "",

        @SerializedName("new_model")
        var newModel: String? = "",

        @SerializedName("new_imei")
        var newImei: String? = "",

        var imei: String? = "",

        var name: String? = "",

        var image: String? = "",

        var price: String? = "",

        @SerializedName("er_id")
        var erId: String? = "",

        @SerializedName("order_type")
        var orderType: Int = 1

): Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, because changing a field in one but not the
     * other shifts every later value. Null strings come back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderNumber)
        parcel.writeString(modelId)
        parcel.writeString(categoryId)
        parcel.writeString(hsDetails)
        parcel.writeString(newBrand)
        parcel.writeString(newModel)
        parcel.writeString(newImei)
        parcel.writeString(imei)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(price)
        parcel.writeString(erId)
        parcel.writeInt(orderType)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    /**
     * Android finds this object through the static CREATOR field to rebuild instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<QuoteInfo> {
        override fun createFromParcel(parcel: Parcel): QuoteInfo {
            return QuoteInfo(parcel)
        }

        override fun newArray(size: Int): Array<QuoteInfo?> {
            return arrayOfNulls(size)
        }
    }
}
