/*
 * Holds a name, text, code and temperature, each defaulting to empty.
 */
package com.zalnezo.common.model

data class Skip(
    val name: String? = "",
    val text: String? = "",
    val code: String? = "",
    val temperature: String? =""
)
