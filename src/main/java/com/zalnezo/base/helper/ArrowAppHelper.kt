package com.zalnezo.base.helper

import android.app.Application
import android.content.pm.ApplicationInfo

/**
 * The application and the build flags that the modules read.
 */
object ArrowAppHelper {

    @get:JvmName("application")
    lateinit var application: Application
        private set

    /** test (UAT) hosts instead of production ones */
    @get:JvmName("isTestFlag")
    var isTest: Boolean = false
        private set

    /** a debuggable build: verbose logs */
    @get:JvmName("isDebugFlag")
    var isDebug: Boolean = false
        private set

    /** WeChat mini programs open as previews instead of releases */
    @get:JvmName("isAppletFlag")
    val isisApplet: Boolean
        get() = isTest

    /** Bugly's debug mode */
    val isBugly: Boolean
        get() = isDebug

    /** JPush's debug log */
    val isJpushLog: Boolean
        get() = isDebug

    fun init(application: Application, isTest: Boolean) {
        this.application = application
        this.isTest = isTest
        isDebug = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    fun getApplication(): Application = application

    fun isTest(): Boolean = isTest

    fun isDebug(): Boolean = isDebug

    fun isisApplet(): Boolean = isisApplet
}
