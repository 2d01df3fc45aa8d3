/*
 * Models an option read from JSON by Gson: string flag fields plus a mutable list of sub-options,
 * made Parcelable so it can pass between Android components. writeToParcel writes nine strings and
 * then the sub list, and the Parcel constructor reads them back in that same order, so the two
 * must change together.
 */
package com.renrevia.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Option(
    var id: String? = "",
    var name: String? = "",
    @SerializedName("is_recovery") var isRecovery: String? = "",
    @SerializedName("is_checking") var isChecking: String? = "",
    @SerializedName("is_checkbox") var isCheckbox: String? = "0",
    @SerializedName("math_type") var mathType: String? = "",
    var imgs: String? = "",
    @SerializedName("imgdesc") var imgDesc: String? = "",
    @SerializedName("is_together") var isTogether: String? = "",
    var sub: MutableList<SubOption> = mutableListOf()
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; any mismatch would shift
     * every later value into the wrong property.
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
        parcel.readArrayList(SubOption::class.java.classLoader) as MutableList<SubOption>
    ) {
    }

    /**
     * 辅助方法：检查子选项中是否有被选中的项
     */
    fun hasCheckedItems(): Boolean {
        // Returns true when at least one sub-option has isChecking equal to "1"; an empty sub list
        // gives false.
        return sub.any { it.isChecking == "1" }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(isRecovery)
        parcel.writeString(isChecking)
        parcel.writeString(isCheckbox)
        parcel.writeString(mathType)
        parcel.writeString(imgs)
        parcel.writeString(imgDesc)
        parcel.writeString(isTogether)
        // The list goes last, and the constructor reads it back with readArrayList using
        // SubOption's class loader.
        parcel.writeList(sub)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable lookup finds this factory when it rebuilds an
     * Option from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(parcel)
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
