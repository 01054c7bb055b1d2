/*
 * News module ARouter provider whose one method opens news settings.
 */
package com.zalnezo.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 功能：新闻模块服务对外接口
 */
interface INewsService : IProvider {

    fun newsSettings(activity: Context)
}
