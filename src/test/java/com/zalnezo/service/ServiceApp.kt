package com.zalnezo.service

import android.os.Looper
import android.view.View
import com.rallerex.app.AppDriver
import com.tencent.mm.plugin.base.stub.WXEntryActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Taps a view that shows neither text nor id (a title-bar icon). */
fun AppDriver.click(view: View): AppDriver {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    view.performClick()
    return settle()
}

/** The path (with its query) of the last mini program the WeChat stand-in was asked to open. */
fun miniProgramPath(): String? = WXEntryActivity.miniProgram?.get(1)
