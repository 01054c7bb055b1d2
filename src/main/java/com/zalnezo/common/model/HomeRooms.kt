/*
 * One room of a home; every field, even deviceCount, is a nullable string.
 */
package com.zalnezo.common.model

data class HomeRooms(
    val roomId:String? = "",
    val roomName:String? = "",
    var deviceCount:String? = "",
    val sort:String? = ""
)
