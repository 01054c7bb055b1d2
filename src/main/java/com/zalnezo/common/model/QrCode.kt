/*
 * Immutable pair of type and content strings, both nullable and defaulting to empty.
 */
package com.zalnezo.common.model

data class QrCode(
    val type: String? = "",
    val content: String? = ""
)
