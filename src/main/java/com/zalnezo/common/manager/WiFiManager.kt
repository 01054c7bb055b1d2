/*
 * Keeps a list of WiFi entries as one JSON string under a single MMKV key in the default instance.
 * Each write reads the stored list through getWifis, changes it in memory and writes the whole
 * list back. saveWifis merges by whole-entry equality, addWifi matches by name only, and
 * clearWifis stores an empty string.
 */
package com.zalnezo.common.manager

import com.zalnezo.base.ext.gson
import com.zalnezo.base.ext.toJson
import com.zalnezo.common.model.WiFiBean
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * <pre>
 *     desc   : WiFi 管理器
 * </pre>
 */
object WiFiManager {

    private const val KEY_SEARCH_DEVICE_WIFI_SELECT = "search_device_wifi_select"

    private var mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * 保存Wifi信息
     */
    fun saveWifis(wifiList: List<WiFiBean>) {
        val wifiData = getWifis() ?: arrayListOf()
        wifiData.addAll(wifiList)
        // distinct keeps the first of equal entries, so stored entries stay ahead of newly passed
        // ones.
        val distinctWifiList = wifiData.distinct()
        mmkv.encode(KEY_SEARCH_DEVICE_WIFI_SELECT, distinctWifiList.toJson(true))
    }

    /**
     * 添加Wifi信息，同名则更新密码
     */
    fun addWifi(wifiBean: WiFiBean) {
        val wifiData = getWifis() ?: arrayListOf()
        val index = wifiData.indexOfFirst { it.wifiName == wifiBean.wifiName }
        if (index != -1) {
            // A name match changes only the password of the first stored entry with that name; the
            // rest of the passed bean is dropped.
            wifiData[index].wifiPassword = wifiBean.wifiPassword
        } else {
            wifiData.add(wifiBean)
        }
        //按名称去除重复的WiFi
        val seen = HashSet<String?>()
        val filteredList: MutableList<WiFiBean> = mutableListOf()

        for (item in wifiData) {
            // HashSet.add returns false for a name already seen, so only the first entry per name
            // is kept, null names included.
            if (seen.add(item.wifiName)) {
                filteredList.add(item)
            }
        }
        mmkv.encode(KEY_SEARCH_DEVICE_WIFI_SELECT, filteredList.toJson())
    }

    /**
     * 获取Wifi信息
     */
    fun getWifis(): MutableList<WiFiBean>? {
        return mmkv.decodeString(KEY_SEARCH_DEVICE_WIFI_SELECT)?.let { json ->
            runCatching {
                gson(true).fromJson<MutableList<WiFiBean>>(
                    json,
                    object : TypeToken<MutableList<WiFiBean>>() {}.type
                )
            }.onFailure {
                // A parse failure is printed and yields null, which writers treat like an empty
                // list.
                it.printStackTrace()
            }.getOrNull()
        }
    }

    /**
     * 清空
     */
    fun clearWifis() {
        mmkv.encode(KEY_SEARCH_DEVICE_WIFI_SELECT, "")
    }
}
