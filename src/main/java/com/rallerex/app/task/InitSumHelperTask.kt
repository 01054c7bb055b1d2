/*
 * Passes the constructor's Application to ArrowAppHelper.init with a false flag, and other tasks
 * list this task as a dependency.
 */
package com.rallerex.app.task

import android.app.Application

import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.stater.task.Task

class InitSumHelperTask(val application: Application) : Task() {

    override fun run() {
        ArrowAppHelper.init(application, false)
    }

    override fun needWait(): Boolean {
        return true
    }

}
