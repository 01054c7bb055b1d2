/*
 * Gives callers static access to an INewsService that ARouter injects on first use, and forwards
 * newsSettings to it.
 */
package com.zalnezo.common.provider

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.zalnezo.common.service.INewsService

object NewsServiceProvider {

    // Set by NewsServiceProvider$$ARouter$$Autowired when inject runs
    lateinit var newsService: INewsService

    init {
        // If the injector sets nothing, the lateinit newsService throws on its first read.
        ARouter.getInstance().inject(this)
    }

    fun newsSettings(context: Context) = newsService.newsSettings(context)
}
