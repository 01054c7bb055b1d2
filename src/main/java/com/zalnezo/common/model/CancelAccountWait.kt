/*
 * Immutable holder of a nullable log-out flag and time string, defaulting to false and empty.
 */
package com.zalnezo.common.model

data class CancelAccountWait(
    val isLogOutApply: Boolean? = false,
    val crtTime: String? = ""
)
