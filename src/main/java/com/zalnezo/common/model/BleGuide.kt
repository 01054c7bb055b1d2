/*
 * Holds a network description and a URL, both nullable, defaulting empty.
 */
package com.zalnezo.common.model

data class BleGuide(
    val networkDescription: String? = "",
    val url: String? = ""
)
