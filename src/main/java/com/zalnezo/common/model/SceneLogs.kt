/*
 * Holds one scene log entry, its result and nested SceneLogsSubList entries; time, type and isShow
 * can change after creation.
 */
package com.zalnezo.common.model

data class SceneLogs(
    val id: String? = "",
    var time: String? = "",
    var type: String? = "",
    val title: String? = "",
    val iconUrl: String? = "",
    val resultStatus: Boolean? = false,
    val resultMsg: String? = "",
    val subList: List<SceneLogsSubList>? = ArrayList(),
    var isShow: Boolean? = false,
)
