/*
 * Holds a device record as fourteen mutable nullable strings, each defaulting to empty, so it can
 * be built without arguments.
 */
package com.zalnezo.common.model

/**
 * Equality compares all fourteen fields.
 */
data class LogicBindDevice(
    var deviceId: String? = "",
    var deviceName: String? = "",
    var status: String? = "",
    var owner: String? = "",
    var deviceTagName: String? = "",
    var productId: String? = "",
    var productName: String? = "",
    var productImage: String? = "",
    var homeId: String? = "",
    var homeName: String? = "",
    var roomId: String? = "",
    var productCode: String? = "",
    var networkType: String? = "",
    var mac: String? = "",
)
