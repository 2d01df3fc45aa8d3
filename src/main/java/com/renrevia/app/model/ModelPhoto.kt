/*
 * Holds one photo slot, parcels its four strings in a fixed order, and derives a thumbnail link
 * from url.
 */
package com.renrevia.app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One required product-photo slot: title and tips describe it, image is the example picture, url
 * the uploaded photo ("" until uploaded).
 */
data class ModelPhoto(
    var title: String? = "",
    var tips: String? = "",
    var image: String? = "",
    var url: String? = ""
) : Parcelable {
    /**
     * The thumbnail of the uploaded photo, derived from url on every read.
     */
    val ossUrl: String
        get() = "$url?x-oss-process=image/resize,w_300/quality,q_50"

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * ossUrl is not written, because it is rebuilt from url after reading. For example, url
     * "a.jpg" gives "a.jpg?x-oss-process=image/resize,w_300/quality,q_50". The four writes must
     * stay in the same order as the constructor's four reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(tips)
        parcel.writeString(image)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelPhoto> {
        override fun createFromParcel(parcel: Parcel): ModelPhoto {
            return ModelPhoto(parcel)
        }

        override fun newArray(size: Int): Array<ModelPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
