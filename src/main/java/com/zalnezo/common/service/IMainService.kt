/*
 * Main module ARouter provider that opens the main screen at a tab index or an article page.
 */
package com.zalnezo.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface IMainService : IProvider {

    fun toMain(activity: Context, tabPosition: Int)

    fun toArticleDetail(context: Context, link: String, title: String)
}
