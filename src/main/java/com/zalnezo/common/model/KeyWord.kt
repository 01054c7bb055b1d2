/*
 * Holds a keyword with an optional id and makes it Parcelable, writing and reading id and then
 * keyWord in that order.
 */
package com.zalnezo.common.model

import android.os.Parcel
import android.os.Parcelable

data class KeyWord(
    val id: String?,
    val keyWord: String
) :Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(keyWord)
    }

    companion object CREATOR : Parcelable.Creator<KeyWord> {
        override fun createFromParcel(parcel: Parcel): KeyWord {
            return KeyWord(
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<KeyWord?> {
            return arrayOfNulls(size)
        }
    }
}
