/*
 * Carries one home member's details and makes them Parcelable, so a member can be written into a
 * Parcel and rebuilt from it. writeToParcel and CREATOR.createFromParcel must handle the ten
 * fields in the same order, because a Parcel has no field names and is read back strictly in
 * sequence.
 */
package com.zalnezo.common.model

import android.os.Parcel
import android.os.Parcelable

data class HomeMembers(
    val id: String? = "",
    val crtTime: String? = "",
    var nickName: String? = "",
    val phone: String? = "",
    val avatar: String? = "",
    val isOwner: Boolean = false,
    val role: String? = "",
    val deviceIdsAll: Boolean = false,
    val deviceIds: String? = "",
    val isAdd: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(crtTime)
        parcel.writeString(nickName)
        parcel.writeString(phone)
        parcel.writeString(avatar)
        // Booleans go in as ints, 1 for true and 0 for false; createFromParcel treats any nonzero
        // int as true.
        parcel.writeInt(if (isOwner) 1 else 0)
        parcel.writeString(role)
        parcel.writeInt(if (deviceIdsAll) 1 else 0)
        parcel.writeString(deviceIds)
        parcel.writeInt(if (isAdd) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeMembers> {
        override fun createFromParcel(parcel: Parcel): HomeMembers {
            // Reads in write order: id, crtTime, nickName, phone, avatar, isOwner, role,
            // deviceIdsAll, deviceIds, isAdd; one swapped read shifts every later field.
            return HomeMembers(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Used for Parcelable arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<HomeMembers?> {
            return arrayOfNulls(size)
        }
    }
}
