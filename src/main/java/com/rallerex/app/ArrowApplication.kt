package com.rallerex.app

import android.app.Application
import com.rallerex.app.task.InitAppManagerTask
import com.rallerex.app.task.InitArouterTask
import com.rallerex.app.task.InitBuglyTask
import com.rallerex.app.task.InitJPushTask
import com.rallerex.app.task.InitJVerification
import com.rallerex.app.task.InitMmkvTask
import com.rallerex.app.task.InitSumHelperTask
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalnezo.stater.dispatcher.TaskDispatcher

/**
 * Runs the start-up tasks through the dispatcher and waits for those the first screen needs.
 * Gives every refresh layout the classic header and footer, without which none can be pulled
 * to refresh or load its next page.
 */
class ArrowApplication : Application() {

    companion object {
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        }
    }

    override fun onCreate() {
        super.onCreate()
        TaskDispatcher.init(this)
        TaskDispatcher.createInstance()
            .addTask(InitSumHelperTask(this))
            .addTask(InitMmkvTask())
            .addTask(InitAppManagerTask())
            .addTask(InitArouterTask())
            .addTask(InitBuglyTask())
            .addTask(InitJPushTask())
            .addTask(InitJVerification())
            .apply {
                start()
                await()
            }
    }
}
