/*
 * Makes an article's id and title parcelable so they can travel in a Bundle.
 */
package com.renrevia.app.model

import android.os.Parcel
import android.os.Parcelable

data class Article(var id: String? = "", var title: String? = "") : Parcelable {

    /**
     * Reads id then title, the order writeToParcel uses; changing either order swaps them.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild an Article taken from a Bundle.
     */
    companion object CREATOR : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article {
            return Article(parcel)
        }

        override fun newArray(size: Int): Array<Article?> {
            return arrayOfNulls(size)
        }
    }
}
