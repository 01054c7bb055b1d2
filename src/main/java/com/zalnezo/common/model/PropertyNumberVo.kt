/*
 * Immutable holder whose number, minNumber and maxNumber are strings defaulting to "0", while
 * other fields default to empty.
 */
package com.zalnezo.common.model

data class PropertyNumberVo(
    val id: String? = "",
    val productSceneId: String? = "",
    val name: String? = "",
    val type: String? = "",
    val number: String? = "0",
    val minNumber: String? = "0",
    val maxNumber: String? = "0"
)
