/*
 * Nullable message fields with empty or false defaults; only id and title are read-only.
 */
package com.zalnezo.common.model

data class MessageContentList(
    val id: String? = "",
    val title: String? = "",
    var subTitle: String? = "",
    var imageUrl: String? = "",
    var isRead: Boolean? = false,
    var type: String? = "",
    var createTime: String? = "",
    var category: String? = ""
)
