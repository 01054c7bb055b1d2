/*
 * Holds a home's name, location, creation time, role, owner flag, rooms and members as nullable
 * fields.
 */
package com.zalnezo.common.model

data class HomeDetails(
    val homeName:String? = "",
    val province:String? = "",
    var city: String? = "",
    val crtTime:String? = "",
    val role:String? = "",
    var isOwner:Boolean = false,
    val rooms: List<HomeRooms>? = ArrayList(),
    val members: List<HomeMembers>? = ArrayList()
)
