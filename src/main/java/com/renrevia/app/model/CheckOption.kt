/*
 * Holds one self-check item together with its possible answers and carries it between screens as a
 * Parcelable. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them, including the nested sub list. That nested list is rebuilt with CheckSubOption's creator.
 */
package com.renrevia.app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One self-check item. type selects the check that runs; resultId is -1 while pending, 0 when
 * passed; resultInfo holds a measured value or an uploaded photo URL.
 */
data class CheckOption(
    var id: String? = "",
    var name: String? = "",
    var type: Int = 0,
    var resultId: Int = -1,
    var resultInfo: String? = "",
    var sub: MutableList<CheckSubOption> = mutableListOf()
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.createTypedArrayList(CheckSubOption.CREATOR) ?: mutableListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeInt(resultId)
        parcel.writeString(resultInfo)
        // Written as typed entries so the constructor can rebuild them with
        // CheckSubOption.CREATOR. The empty-list fallback there only applies when the parcel holds
        // a null list.
        parcel.writeTypedList(sub)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up this static creator field on every Parcelable class.
     */
    companion object CREATOR : Parcelable.Creator<CheckOption> {
        override fun createFromParcel(parcel: Parcel): CheckOption {
            return CheckOption(parcel)
        }

        override fun newArray(size: Int): Array<CheckOption?> {
            return arrayOfNulls(size)
        }
    }
}
