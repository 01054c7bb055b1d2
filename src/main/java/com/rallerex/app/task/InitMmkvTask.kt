/*
 * Initialises MMKV with ArrowAppHelper.application on the IO executor after InitSumHelperTask. It
 * limits MMKV logging to the error level and logs the root that MMKV.initialize returns, and it
 * answers true from needWait.
 */
package com.rallerex.app.task

import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.log.LogUtil
import com.zalnezo.stater.task.Task
import com.zalnezo.stater.utils.DispatcherExecutor
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

import java.util.ArrayList
import java.util.concurrent.ExecutorService

class InitMmkvTask : Task() {

    override fun dependsOn(): MutableList<Class<out Task>> {
        val list: MutableList<Class<out Task>> = ArrayList()
        list.add(InitSumHelperTask::class.java)
        return list
    }

    override fun runOn(): ExecutorService? {
        return DispatcherExecutor.getIOExecutor()
    }

    override fun run() {
        // The returned root directory path is used only in the debug log below.
        val root = MMKV.initialize(ArrowAppHelper.application)
        MMKV.setLogLevel(MMKVLogLevel.LevelError)
        LogUtil.d("mmkv root: $root", tag = "MMKV")
    }

    override fun needWait(): Boolean {
        return true
    }

}
