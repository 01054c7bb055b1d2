/*
 * Holds an entry's id, link, name, order and visible values and makes it Parcelable. A Parcel has
 * no direct way to write a nullable int, so the writer puts a presence int before each one and the
 * reader checks that flag first. Both sides must keep the order id, link, name, order, visible.
 */
package com.zalnezo.common.model

import android.os.Parcel
import android.os.Parcelable

data class HotSearch(
    val id: Int?,
    val link: String?,
    val name: String? = "",
    val order: Int?,
    val visible: Int?
) :Parcelable{

    override fun describeContents() = 0

    // Nullable ints are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id = null writes a single 0, while id = 7 writes 1 and then 7, so the
        // reader consumes one or two ints.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings need no flag because Parcel.writeString accepts null and readString returns it.
        parcel.writeString(link)
        parcel.writeString(name)
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        if (visible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visible)
        }
    }

    companion object CREATOR : Parcelable.Creator<HotSearch> {
        override fun createFromParcel(parcel: Parcel): HotSearch {
            // Each conditional reads the flag int and reads the value int only when the flag is
            // nonzero, matching the writer field by field.
            return HotSearch(
                if (parcel.readInt() == 0) null
                    else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else parcel.readInt(),
                if (parcel.readInt() == 0) null
                else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<HotSearch?> {
            return arrayOfNulls(size)
        }
    }
}
