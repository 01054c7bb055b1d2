/*
 * Devices holds one device record (its home, room, product, owner, category and plugin details
 * plus two UI flags) and can travel between Android components inside a Parcel. writeToParcel
 * writes every constructor property in declaration order, and CREATOR.createFromParcel reads them
 * back positionally in that same order to rebuild the object, so the two lists must change
 * together. Strings go as strings, the nullable urineDevice as one or two ints, and isSelect and
 * isAdd as one int each.
 */
package com.zalnezo.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals, hashCode and copy cover all 27 properties, including the mutable
 * isSelect and isAdd, so changing either flag changes equality and the hash. The string defaults
 * are empty strings, but a parcel read can still pass null.
 */
data class Devices(
    val deviceId: String? = "",
    val homeId: String? = "",
    val roomId: String? = "",
    val productId: String? = "",
    val roomName: String? = "",
    val homeName: String? = "",
    val deviceName: String? = "",
    val deviceTagName: String? = "",
    val productImage: String? = "",
    val owner: String? = "",
    val productCode: String? = "",
    val networkType: String? = "",
    val mac: String? = "",
    val status: String? = "",
    val urineDevice: Boolean? = false,
    val power: String? = "",
    val sort: String? = "",
    val categoryName: String? = "",
    val categoryId: String? = "",
    val pluginPath: String? = "",
    val pluginLatestVersion: String? = "",
    val sourceId: String? = "",
    val ownerUserId: String? = "",
    val ownerUserNickName: String? = "",
    val productPluginImage: String? = "",
    var isSelect: Boolean = false,
    var isAdd: Boolean = false
) : Parcelable {

    /**
     * Replaces the generated toString and prints only the fields up to power plus isSelect.
     */
    override fun toString(): String {
        return "Devices(deviceId=$deviceId, homeId=$homeId, roomId=$roomId, productId=$productId, " +
                "roomName=$roomName, homeName=$homeName, deviceName=$deviceName, deviceTagName=$deviceTagName, " +
                "productImage=$productImage, owner=$owner, productCode=$productCode, networkType=$networkType, " +
                "mac=$mac, status=$status, urineDevice=$urineDevice, power=$power, isSelect=$isSelect)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(homeId)
        parcel.writeString(roomId)
        parcel.writeString(productId)
        parcel.writeString(roomName)
        parcel.writeString(homeName)
        parcel.writeString(deviceName)
        parcel.writeString(deviceTagName)
        parcel.writeString(productImage)
        parcel.writeString(owner)
        parcel.writeString(productCode)
        parcel.writeString(networkType)
        parcel.writeString(mac)
        parcel.writeString(status)
        // Nullable flag: a presence marker followed by the value
        if (urineDevice == null) {
            // Null writes just the 0 marker, so the reader must not read a second int for it. True
            // writes 1,1 and false writes 1,0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (urineDevice) 1 else 0)
        }
        parcel.writeString(power)
        parcel.writeString(sort)
        parcel.writeString(categoryName)
        parcel.writeString(categoryId)
        parcel.writeString(pluginPath)
        parcel.writeString(pluginLatestVersion)
        parcel.writeString(sourceId)
        parcel.writeString(ownerUserId)
        parcel.writeString(ownerUserNickName)
        parcel.writeString(productPluginImage)
        // Both flags are non-null, so each is a single int with no presence marker.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(if (isAdd) 1 else 0)
    }

    /**
     * Zero means no special contents such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Devices> {
        /**
         * Arguments are positional and must match the write order exactly. For urineDevice, a
         * first int of 0 gives null. Otherwise the second int decides: for example, 1,0 gives
         * false.
         */
        override fun createFromParcel(parcel: Parcel): Devices {
            return Devices(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Used by Parcel to allocate typed arrays. Every slot starts null.
         */
        override fun newArray(size: Int): Array<Devices?> {
            return arrayOfNulls(size)
        }
    }
}
