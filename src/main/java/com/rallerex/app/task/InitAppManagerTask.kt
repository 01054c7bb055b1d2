/*
 * Initialises AppManager with the application held by ArrowAppHelper. It lists InitSumHelperTask,
 * the task that calls ArrowAppHelper.init, as its only dependency and answers true from needWait.
 */
package com.rallerex.app.task

import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.manager.AppManager
import com.zalnezo.stater.task.Task

import java.util.ArrayList

class InitAppManagerTask : Task(){
    override fun dependsOn(): MutableList<Class<out Task>> {
        val list: MutableList<Class<out Task>> = ArrayList()
        list.add(InitSumHelperTask::class.java)
        return list
    }
    override fun run() {
        AppManager.init(ArrowAppHelper.application)
    }
    override fun needWait(): Boolean {
        return true
    }
}
