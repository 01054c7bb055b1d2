/*
 * One nested step of a scene log, with its own result status and message.
 */
package com.zalnezo.common.model

data class SceneLogsSubList(
    val title: String? = "",
    val subTitle: String? = "",
    val type: String? = "",
    val resultStatus: Boolean? = false,
    val resultMsg: String? = "",
)
