package com.zalnezo.common.manager

import com.zalnezo.base.ext.gson
import com.zalnezo.base.ext.toJson
import com.zalnezo.common.model.DevicesList
import com.tencent.mmkv.MMKV

/**
 * Device search history of the add-device search page, newest first.
 */
object SearchManager {
    private var mmkv = MMKV.defaultMMKV()

    /**
     * 新增一条记录
     */
    fun addSearchHistory(item: DevicesList) {
        val cacheList = getSearchHistory().toMutableList()
        // Inserting at index 0 before distinct moves a repeated device to the top. There is no
        // size limit.
        cacheList.add(0, item)
        val newSearchList = cacheList.distinct()

        mmkv.encode("search_device_history_info", newSearchList.toJson())
    }

    /**
     * 获取搜索记录
     */
    fun getSearchHistory(): List<DevicesList> {
        return mmkv.decodeString("search_device_history_info")?.let {
            // A parse failure is logged and reads as an empty history, the same as no record.
            runCatching {
                gson(true).fromJson<List<DevicesList>>(
                    it, SearchHistoryTypeToken().type
                )
            }.onFailure { it.printStackTrace() }.getOrNull()
        } ?: emptyList()
    }

    /**
     * 清空记录
     */
    fun clearSearchHistory() {
        mmkv.encode("search_device_history_info", "")
    }
}
