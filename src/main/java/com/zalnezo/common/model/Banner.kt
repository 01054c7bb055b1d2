/*
 * Immutable holder of one banner's fields, each nullable with a zero or empty default.
 */
package com.zalnezo.common.model

data class Banner(
    val id: Int? = 0,
    val title: String? = "",
    val introduction: String? = "",
    val newsType: String? = "",
    val logoImage: String? = "",
    val readTimes: String? = "",
    val contentType: String? = "",
    val content: String? = ""
)
