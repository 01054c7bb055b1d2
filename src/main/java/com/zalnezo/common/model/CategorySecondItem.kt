/*
 * Category item that Android can pass between components through a Parcel.
 */
package com.zalnezo.common.model

import android.os.Parcel
import android.os.Parcelable

data class CategorySecondItem(
    val id: Int?,
    val link: String?,
    val title: String?,
    val chapterId: Int?
) : Parcelable {

    class Creator : Parcelable.Creator<CategorySecondItem> {
        // Each nullable Int is preceded by a presence flag (0 = null)
        override fun createFromParcel(source: Parcel) : CategorySecondItem = CategorySecondItem(
            if (source.readInt() == 0)  null else source.readInt(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0)  null else source.readInt()
        )

        override fun newArray(size: Int): Array<CategorySecondItem?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field, which Android finds by the name CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CategorySecondItem> = Creator()
    }

    override fun describeContents() = 0

    /**
     * Must write in the same order createFromParcel reads: id flag and value, link, title, then
     * chapterId flag and value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id writes just 0, while id 5 writes 1 then 5.
        dest.writeInt(id?.let { 1 } ?: 0)
        if(id != null) dest.writeInt(id)
        dest.writeString(link)
        dest.writeString(title)
        dest.writeInt(chapterId?.let { 1 } ?: 0)
        if(chapterId != null) dest.writeInt(chapterId)
    }
}
