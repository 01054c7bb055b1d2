/*
 * Immutable pair of nullable id and code strings, both defaulting to empty.
 */
package com.zalnezo.common.model

data class DeviceActivateTask (
    val id: String? = "",
    val code: String? = ""
)
