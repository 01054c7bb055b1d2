/*
 * Category with a mutable selection flag and its nested list of second-level items.
 */
package com.zalnezo.common.model

data class CategoryItem(
    val cid: Int?,
    val name: String?,
    var isSelected: Boolean?,
    val articles: MutableList<CategorySecondItem>? = mutableListOf()
)
