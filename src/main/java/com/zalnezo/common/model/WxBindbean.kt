/*
 * Holds type, nickname and header strings plus a non-null bind flag that defaults to false.
 */
package com.zalnezo.common.model

data class WxBindbean(
    val type:String? = "",
    val nickName:String? = "",
    val header:String? = "",
    val bind:Boolean = false)
