/*
 * Message fields plus an optional MessageDeviceDetails defaulting to null; strings default to
 * empty and isRead to false.
 */
package com.zalnezo.common.model

data class MessageDetails(
    val title: String? = "",
    val content: String? = "",
    val imageUrl: String? = "", // 图片
    val type: String? = "",
    val category: String? = "",
    var isRead: Boolean? = false,
    var status: String? = "",
    var createTime: String? = "",
    var relationId: String? = "",
    var deviceVo: MessageDeviceDetails? = null
)
