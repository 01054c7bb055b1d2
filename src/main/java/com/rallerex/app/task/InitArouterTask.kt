/*
 * Registers routes through RouteRegister and then initialises ARouter with
 * ArrowAppHelper.application, keeping that order within run. It depends on InitSumHelperTask,
 * which sets up ArrowAppHelper, and answers true from needWait.
 */
package com.rallerex.app.task

import com.alibaba.android.arouter.launcher.ARouter
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.stater.task.Task

import java.util.ArrayList

class InitArouterTask : Task(){
    override fun dependsOn(): MutableList<Class<out Task>> {
        val list: MutableList<Class<out Task>> = ArrayList()
        list.add(InitSumHelperTask::class.java)
        return list
    }
    override fun run() {
        RouteRegister.register()
        ARouter.init(ArrowAppHelper.application)
    }
    override fun needWait(): Boolean {
        return true
    }
}
