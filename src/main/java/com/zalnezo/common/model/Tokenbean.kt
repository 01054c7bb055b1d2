/*
 * Carries an access token, a refresh token and an expiry string, and makes them Parcelable by
 * writing each one as a string.
 */
package com.zalnezo.common.model

import android.os.Parcel
import android.os.Parcelable

data class Tokenbean(val accessToken: String? = "", val refreshToken: String? = "", val expiresIn: String? = "") :
    Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessToken)
        out.writeString(refreshToken)
        out.writeString(expiresIn)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tokenbean> = Creator()
    }

    class Creator : Parcelable.Creator<Tokenbean> {
        override fun createFromParcel(parcel: Parcel): Tokenbean {
            // Reads the three strings back in the order writeToParcel wrote them. Swapping them
            // would mix up the tokens.
            return Tokenbean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Tokenbean?> {
            return arrayOfNulls<Tokenbean>(size)
        }
    }
}
