package com.zalnezo.common.manager

import com.zalnezo.common.model.DevicesList
import com.google.gson.reflect.TypeToken

/**
 * Gson 解析搜索记录列表所用的类型
 */
class SearchHistoryTypeToken : TypeToken<List<DevicesList>>()
