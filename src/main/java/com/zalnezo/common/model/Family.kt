/*
 * Describes one home record as an immutable data class that Android Parcels can carry.
 */
package com.zalnezo.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Family(
    val homeId: String? = "",
    val defaultFlag: String? = "",
    val province: String? = "",
    val city: String? = "",
    val homeName: String? = "",
    val deviceCount: String? = "",
    val roomCount: String? = "",
    val isOwner: Boolean? = false,
    val role: String? = "",
    val ownerUserName: String? = "",
    ) :Parcelable
