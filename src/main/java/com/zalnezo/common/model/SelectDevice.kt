/*
 * Wraps a single device id that defaults to an empty string.
 */
package com.zalnezo.common.model

data class SelectDevice(
    val deviceId: String? = ""
)
