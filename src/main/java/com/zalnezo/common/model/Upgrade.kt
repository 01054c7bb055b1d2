/*
 * Holds one device's firmware upgrade record as mutable, nullable strings, tying firmware and
 * version details to the device, its product, network, home and room.
 */
package com.zalnezo.common.model

/**
 * Every field defaults to an empty string except status, which starts as "0"; equality and copy
 * cover all seventeen fields.
 */
data class Upgrade(
    var firmwareId: String? = "",
    var type: String? = "",
    var deviceId: String? = "",
    var deviceName: String? = "",
    var deviceTagName: String? = "",
    var productId: String? = "",
    var productName: String? = "",
    var productImage: String? = "",
    var networkType: String? = "",
    var currentVersion: String? = "",
    var firmwareVersion: String? = "",
    var homeId: String? = "",
    var homeName: String? = "",
    var roomId: String? = "",
    var roomName: String? = "",
    var description: String? = "",
    var status: String? = "0"
)
