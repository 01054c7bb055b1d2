/*
 * Shows a toast, then after a delay on the main thread cancels the alarm broadcast, unregisters
 * the tracked receivers, clears notifications, finishes all activities and kills the process.
 */
package com.zalnezo.common.utils

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.widget.Toast
import com.zalnezo.base.manager.ActivityManager
import kotlin.system.exitProcess

/**
 * 撤回隐私授权后倒计时静默退出（约3秒）。
 */
object ExitManager {
    /**
     * Bound to the main looper, so the exit always runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun exitWithDelay(context: Context, delayMillis: Long = 3_000L) {
        Toast.makeText(context, "已撤回隐私授权，App 即将退出", Toast.LENGTH_SHORT).show()
        // Each call schedules its own exit, and the first to run ends the process.
        handler.postDelayed({ doExit(context) }, delayMillis)
    }

    private fun doExit(context: Context) {
        killReviveSources(context)
        ActivityManager.finishAllActivities()
        Process.killProcess(Process.myPid())
        // Reached only if killProcess returns.
        exitProcess(0)
    }

    /**
     * 退出前先打消保活通道：
     * - 取消 AlarmReceiver 的定时广播
     * - 注销已登记的广播接收器
     * - 清掉所有通知
     */
    private fun killReviveSources(context: Context) {
        runCatching {
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // cancel matches alarms by request code 0 and this intent's target.
            val alarmIntent = PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, AlarmReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE
            )
            alarmManager.cancel(alarmIntent)
        }
        // Each unregister is caught on its own, so one failing receiver does not skip the rest.
        ActivityManager.receivers.forEach { receiver ->
            runCatching { context.unregisterReceiver(receiver) }
        }
        // Cleared after the loop, so the list is never changed while it is being iterated.
        ActivityManager.receivers.clear()
        runCatching {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }
    }
}
