/*
 * Describes a second-level directory entry with an id, a name and a visibility value, and makes it
 * Parcelable by hand. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order: id, name, then visible.
 */
package com.zalnezo.common.model

import android.os.Parcel
import android.os.Parcelable

//二级目录
data class SystemSecondList(
    val id: Int?,//:1,
    val name: String?,//:"系统课程1",
    val visible: Int?//:1
) : Parcelable {
    override fun describeContents() = 0

    // Nullable ints are written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(name)
        if (visible == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(visible)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SystemSecondList> = Creator()
    }

    class Creator : Parcelable.Creator<SystemSecondList> {
        /**
         * Reads the fields in the order they were written. A flag of 0 gives null; otherwise the
         * next int is the value, so 1 followed by 5 gives 5.
         */
        override fun createFromParcel(parcel: Parcel) = SystemSecondList(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int) = arrayOfNulls<SystemSecondList>(size)
    }
}
