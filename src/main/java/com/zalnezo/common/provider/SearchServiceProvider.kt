/*
 * Gives callers static access to an ISearchService that ARouter injects on first use, and forwards
 * both search calls to it.
 */
package com.zalnezo.common.provider

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.zalnezo.common.service.ISearchService

object SearchServiceProvider {

    // Set by SearchServiceProvider$$ARouter$$Autowired when inject runs
    lateinit var searchService: ISearchService

    init {
        // If no service is found for the route, searchService stays unset and either call below
        // throws.
        ARouter.getInstance().inject(this)
    }

    fun toSearch(context: Context) = searchService.toSearch(context)

    fun clearSearchHistoryCache() = searchService.clearSearchHistoryCache()
}
