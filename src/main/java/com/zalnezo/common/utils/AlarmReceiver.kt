package com.zalnezo.common.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.utils.LiveDataBus
import com.zalnezo.common.constant.KEY_LIVEDATA_BUS_SCREEN_CLICK
import com.zalnezo.common.manager.PrivacyManager

/**
 * Receives the app's timed keep-alive broadcast (the one ExitManager cancels before it exits).
 * While the user has agreed to the privacy policy it signals the running app to send its
 * keep-alive request, the same signal a screen-on broadcast gives. Once consent has been
 * withdrawn it cancels its own alarm instead, so it can never bring the app back.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val agreed = runCatching { PrivacyManager.getSetPrivacy() == true }.getOrDefault(false)
        if (!agreed) {
            LogUtil.i("privacy withdrawn, alarm cancelled", tag = TAG)
            cancelAlarm(context)
            return
        }
        LiveDataBus.get().with(KEY_LIVEDATA_BUS_SCREEN_CLICK).postValue("alarm")
    }

    private fun cancelAlarm(context: Context) {
        runCatching {
            // The same request code and intent as the alarm's, so this finds its PendingIntent.
            val pending = PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, AlarmReceiver::class.java),
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            ) ?: return
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pending)
            pending.cancel()
        }.onFailure { LogUtil.e(it) }
    }

    private companion object {
        const val TAG = "AlarmReceiver"
    }
}
