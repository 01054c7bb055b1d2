/*
 * Gives callers static access to an IMainService that ARouter injects when the object is first
 * used, and forwards each call to that service.
 */
package com.zalnezo.common.provider

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.zalnezo.common.service.IMainService

object MainServiceProvider {

    // Set by MainServiceProvider$$ARouter$$Autowired when inject runs
    lateinit var mainService: IMainService

    init {
        // Fills mainService from the /main/service/MainService route; if that lookup yields null,
        // the field stays unset and the calls below throw.
        ARouter.getInstance().inject(this)
    }

    /**
     * index defaults to 0 and is passed through unchanged.
     */
    fun toMain(context: Context, index: Int = 0) = mainService.toMain(context, index)

    fun toArticleDetail(context: Context, url: String, title: String) = mainService.toArticleDetail(context, url, title)
}
