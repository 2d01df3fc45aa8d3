/*
 * Holds one option's ten string fields. Gson maps five of them from differently named JSON keys,
 * and isChecking defaults to "0". The class is Parcelable, so Android can pass it between
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.renrevia.app.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubOption(
    var id: String? = "",
    var number: String? = "",
    @SerializedName("is_checking")
    var isChecking: String? = "0",
    @SerializedName("is_default")
    var isDefault: String? = "",
    var label: String? = "",
    var attribute: String? = "",
    @SerializedName("detail_id")
    var detailId: String? = "",
    var imgs: String? = "",
    @SerializedName("imgdesc")
    var imgDesc: String? = "",
    @SerializedName("mate_id")
    var mateId: String? = ""
) : Parcelable {
    /**
     * Reads the strings back by position into the primary constructor. This order must match
     * writeToParcel, or values land in the wrong properties.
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
        parcel.readString()
    ) {
    }

    /**
     * A new property must be written here and read back in the Parcel constructor at the same
     * position. Null strings round-trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(number)
        parcel.writeString(isChecking)
        parcel.writeString(isDefault)
        parcel.writeString(label)
        parcel.writeString(attribute)
        parcel.writeString(detailId)
        parcel.writeString(imgs)
        parcel.writeString(imgDesc)
        parcel.writeString(mateId)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubOption> {
        override fun createFromParcel(parcel: Parcel): SubOption {
            return SubOption(parcel)
        }

        /**
         * Every slot in the returned array starts as null.
         */
        override fun newArray(size: Int): Array<SubOption?> {
            return arrayOfNulls(size)
        }
    }
}
