/*
 * Carries one phone model from a JSON reply into the app and across screens as a Parcelable.
 * SerializedName maps the snake_case keys. All seven fields are strings, so parceling is seven
 * matched readString and writeString calls.
 */
package com.renrevia.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A phone model. price is the reference price and maxPrice the highest recycle price; both stay
 * strings.
 */
data class Model(
    var id: String? = "",
    var name: String? = "",
    var image: String? = "",
    var price: String? = "",
    @SerializedName("max_price")
    var maxPrice: String? = "",
    @SerializedName("category_id")
    var categoryId: String? = "",
    @SerializedName("er_id")
    var erId: String? = ""
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order must match the Parcel constructor exactly. Because every field is a string,
     * swapping two lines, such as price and maxPrice, would silently swap those values on the
     * receiving screen.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(price)
        parcel.writeString(maxPrice)
        parcel.writeString(categoryId)
        parcel.writeString(erId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Model> {
        override fun createFromParcel(parcel: Parcel): Model {
            return Model(parcel)
        }

        override fun newArray(size: Int): Array<Model?> {
            return arrayOfNulls(size)
        }
    }
}
