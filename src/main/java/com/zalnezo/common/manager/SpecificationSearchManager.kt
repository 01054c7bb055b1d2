/*
 * Keeps a device specification search history as a JSON list of DevicesList in the default MMKV
 * store. Both writers read the current list through getSearchHistory, merge in the new entries,
 * drop duplicates by DevicesList equality, and then re-encode the whole list.
 */
package com.zalnezo.common.manager

import com.zalnezo.base.ext.gson
import com.zalnezo.base.ext.toJson
import com.zalnezo.common.model.DevicesList
import com.tencent.mmkv.MMKV

object SpecificationSearchManager {
    private var mmkv = MMKV.defaultMMKV()

    /**
     * 保存搜索历史
     */
    fun saveSearchHistory(searchList: List<DevicesList>) {
        val searchAllList = searchList
        val cacheList = getSearchHistory()?.toMutableList() ?: mutableListOf()

        cacheList.addAll(searchAllList)

        // distinct keeps the first occurrence, so cached entries keep their positions: a cache of
        // [A,B] plus [B,C] gives [A,B,C].
        val newSearchList = cacheList.distinct()

        mmkv.encode(
            "search_device_specification_history_info",
            newSearchList.toJson(true)
        )
    }

    /**
     * 新增一条记录
     */
    fun addSearchHistory(keyWord: DevicesList) {
        val cacheList = getSearchHistory()?.toMutableList() ?: mutableListOf()
        cacheList.add(0, keyWord)
        // The new entry is at index 0, so adding one that is already stored moves it to the front:
        // [A,B] plus B gives [B,A].
        val newSearchList = cacheList.distinct()

        mmkv.encode("search_device_specification_history_info", newSearchList.toJson())

    }

    /**
     * 获取搜索记录
     */
    fun getSearchHistory(): List<DevicesList>? {
        return mmkv.decodeString("search_device_specification_history_info")?.let {
            // A parse failure is logged and yields null, the same result as having no stored
            // history.
            runCatching {
                gson(true).fromJson<List<DevicesList>>(
                    it, SearchHistoryTypeToken().type
                )
            }.onFailure { it.printStackTrace() }.getOrNull()
        }
    }

    /**
     * 清空记录
     */
    fun clearSearchHistory() {
        mmkv.encode("search_device_specification_history_info", "")
    }
}
