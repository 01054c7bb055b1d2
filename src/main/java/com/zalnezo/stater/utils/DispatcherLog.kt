/*
 * Forwards non-null messages to LogUtil.i under the fixed tag "StartTask" and skips null messages
 * without logging anything.
 */
package com.zalnezo.stater.utils

import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.log.LogUtil

object DispatcherLog {
    var isDebug: Boolean = ArrowAppHelper.isDebug()
    @JvmStatic
    fun i(msg: String?) {
        msg?.run {
            LogUtil.i(this, tag = "StartTask")
        }

    }
}
