/*
 * Holds one project entry's fields; all are nullable and none has a default, so each must be
 * passed.
 */
package com.zalnezo.common.model

data class ProjectSubInfo(
    val id: Int?,
    val author: String?,
    val desc: String?,
    val envelopePic: String?,
    val link: String?,
    val niceDate: String?,
    val title: String?,
    val shareUser: String?
)
