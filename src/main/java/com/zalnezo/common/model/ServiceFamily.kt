/*
 * Holds one home's details and makes it Parcelable. The Parcel constructor reads values in exactly
 * the order writeToParcel writes them. Strings are written directly, while nullable numbers,
 * booleans and the device list use flag-plus-value pairs. Each Devices element is written by its
 * own writeToParcel and read back through Devices.CREATOR, so both formats must stay in step.
 */
package com.zalnezo.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 *@UpdateRemark:  The definition of service family
 */
data class ServiceFamily (
     val homeId: String? = "",
     val defaultFlag: String? = "",
     val province: String? = "",
     val city: String? = "",
     val homeName: String? = "",
     val deviceCount: Int? = 0,
     val roomCount: String? = "",
     val isOwner: Boolean? = false,
     val role: String? = "",
     val ownerUserName: String? = "",
     val deviceList: List<Devices>? = ArrayList(),
     var isShow: Boolean? = true
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The element count follows the presence flag. For two devices the stream holds 1, 2,
            // then each device's own fields.
            val size = parcel.readInt()
            val list = ArrayList<Devices>(size)
            repeat(size) { list.add(Devices.CREATOR.createFromParcel(parcel)) }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    /**
     * Any field that is added or reordered here must change the Parcel constructor the same way,
     * or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(homeId)
        parcel.writeString(defaultFlag)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(homeName)
        if (deviceCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For deviceCount 3 this writes 1 then 3, while null writes a single 0.
            parcel.writeInt(deviceCount)
        }
        parcel.writeString(roomCount)
        if (isOwner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, and the reader turns it back with readInt() != 0.
            parcel.writeInt(if (isOwner) 1 else 0)
        }
        parcel.writeString(role)
        parcel.writeString(ownerUserName)
        if (deviceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deviceList.size)
            for (devices in deviceList) {
                devices.writeToParcel(parcel, flags)
            }
        }
        // The local copy is needed because isShow is a var, so Kotlin cannot smart-cast the
        // property itself.
        val isShow = this.isShow
        if (isShow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isShow) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ServiceFamily> {
        override fun createFromParcel(parcel: Parcel): ServiceFamily {
            return ServiceFamily(parcel)
        }

        override fun newArray(size: Int): Array<ServiceFamily?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceFamily> = Creator()
    }
}
