/*
 * Pairs a nullable status with a category string, defaulting to false and empty.
 */
package com.zalnezo.common.model

data class NewsHostSettingList(
    val status: Boolean? = false,
    val category: String? = ""
)
