/*
 * Immutable activation state: a nullable flag defaulting to false and a date string defaulting to
 * empty.
 */
package com.zalnezo.common.model

data class DeviceActivate(
    val isActivate: Boolean? = false,
    val activateDate: String? = ""
)
