/*
 * Routing service registered with ARouter under its path, so other modules can open the main
 * screen at a chosen tab, or an article page by link and title; init does nothing.
 */
package com.zalnezo.main.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnezo.common.service.IMainService
import com.zalnezo.main.MainActivity
import com.zalnezo.main.ui.WebViewDetailActivity

@Route(path = "/main/service/MainService")
class MainService : IMainService {

    override fun init(context: Context?) {
    }

    override fun toMain(activity: Context, tabPosition: Int) {
        MainActivity.start(activity, tabPosition)
    }

    override fun toArticleDetail(context: Context, link: String, title: String) {
        WebViewDetailActivity.start(context, link, title)
    }
}
