/*
 * Pairs a tab's integer id with its name; both are required and non-null.
 */
package com.zalnezo.common.model

data class ProjectTabItem(
    val id: Int,
    val name: String
)
