/*
 * Holds a fixed title and relationId and a mutable, nullable status that defaults to false.
 */
package com.zalnezo.common.model

data class NewsChildSettingList(
    val title: String? = "",
    val relationId: String? = "",
    var status: Boolean? = false
)
