/*
 * Search module ARouter provider that opens search and clears cached search history.
 */
package com.zalnezo.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 功能：搜索模块服务对外接口
 */
interface ISearchService : IProvider {

    fun toSearch(context: Context)

    fun clearSearchHistoryCache()
}
