package com.rallerex.app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.JPushInterface
import com.zalnezo.common.event.ActivateStatusMessageEvent
import com.zalnezo.common.event.DeviceMessageEvent
import com.zalnezo.common.event.FamilyMessageEvent
import com.zalnezo.common.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Receives the app's push messages. The extras JSON carries the message's category ("0" system
 * or family, "1" device, as in the message centre) and its type: a family message posts its type
 * for the home and family screens, a device message makes the device lists reload and the device
 * panel query its activation; every message is handed on to the device panel as it is.
 */
class PushMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA) ?: return
        val json = runCatching { JSONObject(extras) }.getOrNull() ?: return
        val bus = EventBus.getDefault()
        when (json.optString("category")) {
            "0" -> bus.post(FamilyMessageEvent(json.optString("type")))
            "1" -> {
                bus.post(DeviceMessageEvent(extras))
                bus.post(ActivateStatusMessageEvent(extras))
            }
        }
        bus.post(MessageEvent(extras))
    }
}
