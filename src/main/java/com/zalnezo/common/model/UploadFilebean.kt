/*
 * Describes an uploaded file by URL, key, size and upload time.
 */
package com.zalnezo.common.model

/**
 * All four immutable values are nullable strings defaulting to empty.
 */
data class UploadFilebean(
    val url: String? = "",
    val key: String? = "",
    val fileSize: String? = "",
    val uploadTime: String? = "",
)
