/*
 * Immutable device category record whose fields are nullable strings defaulting to empty.
 */
package com.zalnezo.common.model

data class Device(
    val categoryId: String? = "",
    val parentId: String? = "",
    val categoryName: String? = "",
    val categoryImage: String? = "",
    val categoryCode: String? = ""
)
