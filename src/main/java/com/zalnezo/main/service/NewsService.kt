package com.zalnezo.main.service

import android.content.Context
import com.zalnezo.common.service.INewsService
import com.zalnezo.news.activity.NotificationSettingsActivity

class NewsService : INewsService {

    /**
     * Nothing to set up here; the settings screen opens on demand.
     */
    override fun init(context: Context?) {
    }

    override fun newsSettings(context: Context) {
        NotificationSettingsActivity.start(context)
    }
}
