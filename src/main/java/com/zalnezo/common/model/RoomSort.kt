/*
 * Immutable pairing of a room id with its sort value, both kept as strings.
 */
package com.zalnezo.common.model

data class RoomSort(
    val roomId: String? = "",
    val sort: String? = ""
)
