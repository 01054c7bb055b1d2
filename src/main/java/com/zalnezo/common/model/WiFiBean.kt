/*
 * Holds a Wi-Fi network's name and password as mutable, nullable strings that default to empty.
 */
package com.zalnezo.common.model

data class WiFiBean(
    var wifiName: String? = "",
    var wifiPassword: String? = "",
)
