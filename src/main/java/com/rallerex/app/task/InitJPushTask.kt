/*
 * Initialises JPush on the IO executor after InitSumHelperTask and InitMmkvTask. Debug logging is
 * set from ArrowAppHelper.isJpushLog on every run, while data-collection auth and init happen only
 * once privacy consent is recorded. It answers false from needWait.
 */
package com.rallerex.app.task

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.common.manager.PrivacyManager
import com.zalnezo.stater.dispatcher.TaskDispatcher
import com.zalnezo.stater.task.Task
import com.zalnezo.stater.utils.DispatcherExecutor

import java.util.ArrayList
import java.util.concurrent.ExecutorService

class InitJPushTask : Task() {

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
        //设置debug模式
        JPushInterface.setDebugMode(ArrowAppHelper.isJpushLog);
        // A null or false setPrivacy leaves JPush uninitialised, and both calls below take
        // TaskDispatcher.getContext() rather than ArrowAppHelper.application.
        if (PrivacyManager.setPrivacy == true) {
            //用户同意隐私政策后授权数据采集并初始化
            JCollectionAuth.setAuth(TaskDispatcher.getContext(), true)
            JPushInterface.init(TaskDispatcher.getContext())
        }
    }

    override fun needWait(): Boolean {
        return false
    }

}
