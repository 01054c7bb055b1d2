/*
 * Holds the Application passed to init and reads facts from it, so init must run before
 * screenWidthPx is read. init also registers lifecycle callbacks that push each activity onto
 * ActivityManager when it is created and pop it when it is destroyed.
 */
package com.zalnezo.base.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * App-wide facts: the screen size, the version name, and the activity stack that
 * [ActivityManager] keeps (every activity is pushed when created and popped when destroyed).
 */
object AppManager {

    private lateinit var application: Application

    /**
     * Read from the current display metrics on every call, so the value changes when the screen
     * rotates.
     */
    @get:JvmName("screenWidth")
    val screenWidthPx: Int
        get() = application.resources.displayMetrics.widthPixels

    fun getScreenWidthPx(): Int = screenWidthPx

    fun init(application: Application) {
        this.application = application
        // Only activities created after this registration are pushed.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityManager.push(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityManager.pop(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * A null versionName is returned as an empty string.
     */
    fun getAppVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
