/*
 * Sets up Bugly crash reporting on the IO executor, but only when PrivacyManager.setPrivacy is
 * true, and turns on JPush debug mode every time run is called. It depends on InitSumHelperTask
 * and InitMmkvTask and answers false from needWait.
 */
package com.rallerex.app.task

import cn.jpush.android.api.JPushInterface

import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.manager.AppManager
import com.zalnezo.common.manager.PrivacyManager
import com.zalnezo.stater.task.Task
import com.zalnezo.stater.utils.DispatcherExecutor
import com.tencent.bugly.crashreport.CrashReport

import java.util.ArrayList
import java.util.concurrent.ExecutorService

class InitBuglyTask : Task() {

    override fun dependsOn(): MutableList<Class<out Task>> {
        val list: MutableList<Class<out Task>> = ArrayList()
        list.add(InitSumHelperTask::class.java)
        list.add(InitMmkvTask::class.java)
        return list
    }

    override fun runOn(): ExecutorService? {
        return DispatcherExecutor.getIOExecutor()
    }

    override fun run() {
        JPushInterface.setDebugMode(true)
        // Comparing with true means a null or false setPrivacy skips the whole Bugly setup.
        if (PrivacyManager.setPrivacy == true) {
            val strategy = CrashReport.UserStrategy(ArrowAppHelper.application)
            strategy.deviceModel = "userdefinedModel"
            //设置一个自定义渠道的值，可通过崩溃堆栈的extraMessage看到
            strategy.appChannel = "myChannel"
            strategy.appVersion = AppManager.getAppVersionName(ArrowAppHelper.application)
            // The third argument, ArrowAppHelper.isBugly, is passed as Bugly's debug flag, and the
            // strategy carries the version name read through AppManager.
            CrashReport.initCrashReport(ArrowAppHelper.application, "YOUR_BUGLY_APP_ID", ArrowAppHelper.isBugly, strategy)
        }
    }

    override fun needWait(): Boolean {
        return false
    }

}
