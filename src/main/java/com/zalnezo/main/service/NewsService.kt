/*
 * Registers an INewsService under an ARouter path; its settings call opens the notification
 * settings screen, and init does nothing.
 */
package com.zalnezo.main.service

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import com.zalnezo.common.service.INewsService
import com.zalnezo.news.activity.NotificationSettingsActivity

@Route(path = "/news/service/NewsService")
class NewsService : INewsService {

    override fun init(context: Context?) {
    }

    override fun newsSettings(context: Context) {
        NotificationSettingsActivity.start(context)
    }
}
