package com.zalnezo.common.model

/**
 * APP version
 */
data class AppVersion(
    val version: String? = "",
    val url: String? = "",
    val description: String? = "",
    val forceFlag: Boolean? = false,
    val alertFlag: Boolean? = false,
)
