/*
 * A parcelable user record holds profile, contact and privacy fields. writeToParcel writes each
 * field to a Parcel in a fixed order, and the Parcel constructor reads them back in that same
 * order. The two must change together: adding, removing or reordering a field in one without the
 * other shifts every later read. The platform rebuilds instances through CREATOR.
 */
package com.zalnezo.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so User() with no arguments is valid. Only some fields are var and
 * can change after construction.
 */
data class User (
    val id: Int? = 0,
    val name: String? = "",
    var email:String? = "",
    val phone: String? = "",
    var sex: Int? = 0,
    val birthDate:String? = "",
    var imageUrl: String? = "",
    var nickName: String? = "",
    var openId: String? = "",
    var privacyManagerFlag: Int? = 0,
    var privacyFlag: Int? = 0,
    var privacyPass: String? = "",
    var isLogOutApply:Boolean? = false,
): Parcelable{
    // Nullable values are preceded by a 0/1 presence marker
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The marker-then-value pattern keeps nulls intact: a null id writes just 0, and id 42
        // writes 1 then 42.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings need no marker, because Parcel.writeString accepts null and readString returns
        // it.
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phone)
        // sex is a var, so it is read once into a local, which the null check smart-casts to Int.
        val sex = this.sex
        if (sex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sex)
        }
        parcel.writeString(birthDate)
        parcel.writeString(imageUrl)
        parcel.writeString(nickName)
        parcel.writeString(openId)
        val privacyManagerFlag = this.privacyManagerFlag
        if (privacyManagerFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(privacyManagerFlag)
        }
        val privacyFlag = this.privacyFlag
        if (privacyFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(privacyFlag)
        }
        parcel.writeString(privacyPass)
        val isLogOutApply = this.isLogOutApply
        if (isLogOutApply == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean travels as an Int: true writes 1,1 and false writes 1,0. The constructor
            // turns it back with != 0.
            parcel.writeInt(if (isLogOutApply) 1 else 0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        /**
         * Returns a null-filled array of the requested length, which the platform fills when
         * unparcelling arrays.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
