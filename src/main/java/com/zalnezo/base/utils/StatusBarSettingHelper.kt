/*
 * Adjusts an activity's status bar through window flags and the decor view's system UI visibility
 * bits, keeping the other bits as they are.
 */
package com.zalnezo.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarSettingHelper {

    /**
     * Lets the content draw under a transparent status bar.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun setStatusBarTranslucent(activity: Activity) {
        val window = activity.window
        // The translucent flag is cleared because it would lay a scrim over the colour, and
        // drawing the bar background is required for statusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Layout-fullscreen lets the content extend under the status bar; layout-stable keeps the
        // insets the same when the bars change.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Dark status bar icons when [dark] is true (for light backgrounds), light ones otherwise.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun statusBarLightMode(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clears only the light-status-bar bit.
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // Looks up the framework dimension by name; 0 when the platform has none.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
