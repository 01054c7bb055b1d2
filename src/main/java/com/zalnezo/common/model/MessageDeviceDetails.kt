/*
 * Holds mutable, nullable device, room and home name strings and a deletion flag, which default to
 * empty and false.
 */
package com.zalnezo.common.model

data class MessageDeviceDetails(
    var deviceTagName: String? = "",
    var roomName: String? = "",
    var homeName: String? = "",
    var deviceIsDelete: Boolean? = false
)
