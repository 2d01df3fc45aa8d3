/*
 * Holds one answer of a check item and parcels it, id first and then name, so it can travel nested
 * inside CheckOption's sub list.
 */
package com.renrevia.app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One answer of a check item. id is posted as the item's resultId when this answer is chosen.
 */
data class CheckSubOption(
    var id: Int = 0,
    var name: String? = ""
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is the creator that CheckOption's Parcel constructor hands to createTypedArrayList.
     */
    companion object CREATOR : Parcelable.Creator<CheckSubOption> {
        override fun createFromParcel(parcel: Parcel): CheckSubOption {
            return CheckSubOption(parcel)
        }

        override fun newArray(size: Int): Array<CheckSubOption?> {
            return arrayOfNulls(size)
        }
    }
}
