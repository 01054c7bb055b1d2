/*
 * Holds disturbStatus, begin and end time strings, and a non-null, reassignable list of
 * NewsHostSettingList.
 */
package com.zalnezo.common.model

data class NewsHostSetting(
    val disturbStatus: Boolean? = false,
    val beginTime: String? = "",
    val endTime: String? = "",
    var list: MutableList<NewsHostSettingList> = ArrayList()
)
