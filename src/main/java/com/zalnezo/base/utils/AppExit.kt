package com.zalnezo.base.utils

import android.app.Activity
import com.zalnezo.base.toast.Toaster

/**
 * Back twice within two seconds to leave the app.
 */
object AppExit {
    private var lastBackTime = 0L

    fun onBackPressed(activity: Activity) {
        val now = System.currentTimeMillis()
        if (now - lastBackTime > 2000) {
            lastBackTime = now
            Toaster.show("再按一次退出程序")
        } else {
            activity.finish()
        }
    }
}
