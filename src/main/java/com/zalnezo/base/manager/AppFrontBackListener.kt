/*
 * Callbacks for the app moving to background or foreground.
 */
package com.zalnezo.base.manager

import android.app.Activity

interface AppFrontBackListener {
    fun onBack(activity: Activity)
    fun onFront(activity: Activity)
}
