/*
 * Holds one page of scene logs and its paging counts, defaulting to zero, false or empty.
 */
package com.zalnezo.common.model

data class SceneLogList(
    val totalPages: Int? = 0,
    val totalElements: Int? = 0,
    val numberOfElements: Int? = 0,
    val size: Int? = 0,
    val number: Int? = 0,
    val empty: Boolean? = false,
    val content: List<SceneLogs>? = ArrayList()
)
