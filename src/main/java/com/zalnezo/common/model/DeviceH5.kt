package com.zalnezo.common.model

/**
 * The device handed to the device's H5 plugin page, serialised to JSON. The argument order is
 * fixed by the callers: role, baseUrl and phone describe the current user and environment.
 */
data class DeviceH5(
    val deviceId: String? = "",
    val deviceName: String? = "",
    val deviceTagName: String? = "",
    val productId: String? = "",
    val productCode: String? = "",
    val productImage: String? = "",
    val familyRole: String? = "",
    val baseUrl: String? = "",
    val phone: String? = "",
    val sourceId: String? = "",
    val productPluginImage: String? = ""
)
