/*
 * Holds a list of ServiceConsumableList items with page counts and an empty flag; every field is
 * nullable and defaults to zero, false or an empty list.
 */
package com.zalnezo.common.model

data class ServiceConsumable(
    val totalPages: Int? = 0,
    val totalElements: Int? = 0,
    val numberOfElements: Int? = 0,
    val size: Int? = 0,
    val number: Int? = 0,
    val empty: Boolean? = false,
    val content: List<ServiceConsumableList>? = ArrayList()
)
