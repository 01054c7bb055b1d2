/*
 * Pairs a phone string with a key string; both are nullable and default to empty.
 */
package com.zalnezo.common.model

data class WxCheckbean(
    val phone:String? = "",
    val key:String? = "")
