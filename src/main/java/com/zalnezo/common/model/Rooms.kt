/*
 * Room entry whose deviceCount and isAdd can change while roomId, roomName and sort stay fixed.
 */
package com.zalnezo.common.model

data class Rooms(
    val roomId: String? = "",
    val roomName: String? = "",
    var deviceCount: Number? = 0,
    val sort: String? = "",
    var isAdd: Boolean = false
)
