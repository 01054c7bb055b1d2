/*
 * Drives the notification settings screen, reached from the message centre's title icon, from the
 * mine settings and through NewsServiceProvider.newsSettings, and checks what each change writes
 * to the backend's disturb and pushSettings tables. The first test changes settings, leaves,
 * reopens through the provider and expects every switch and time to be read back.
 */
package com.zalnezo.news

import android.widget.Switch
import com.rallerex.app.AppDriver
import com.zalnezo.backend.seedDevice
import com.zalnezo.common.provider.NewsServiceProvider
import com.zalnezo.main.HomeSession
import com.zalnezo.news.activity.NotificationSettingsActivity
import com.zalnezo.scene.seedScene
import com.zalnezo.scene.tapTitleRight
import com.zalnezo.scene.tapWheel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notification settings, from the message centre's gear and through the news service. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    /**
     * Reads a switch on the current activity by view id; the cast fails if that id is not a
     * Switch.
     */
    private fun AppDriver.switchOn(id: Int): Boolean = activity!!.findViewById<Switch>(id).isChecked

    @Test
    fun switchesAndDoNotDisturbAreStoredAndShownAgain() {
        val session = HomeSession("13900000301")
        val backend = session.backend
        val lock = backend.seedDevice(session.homeId, null, "门锁")
        val scene = backend.seedScene(session.user, session.homeId, "回家", "1")
        val app = session.login().tap("@id/iv_home_item_message").tapTitleRight(icon = true)
        assertTrue(app.describe(), app.activity is NotificationSettingsActivity)

        app.tap("设备通知")
        // The hour wheel moved two rows from 00 gives 02:00 as begin time while the end stays
        // 23:59; the stored row must hold exactly these three fields besides userId.
        app.tap("消息免打扰").tap("免打扰").tap("开始时间").tapWheel("@id/wv_h", 2).tap("确定")
        assertEquals(mapOf("status" to true, "beginTime" to "02:00:00", "endTime" to "23:59:00"),
            backend.table("disturb").single().filterKeys { it != "userId" })
        app.back()
        assertTrue(app.describe(), app.texts().contains("已开启"))
        app.tap("设备通知管理").tap("门锁").back().tap("场景通知管理").tap("回家").back()
        // Turning device notifications off writes a category row with no relationId, and each
        // single toggle a row keyed by the device or scene id; all three must have status false.
        val off = backend.table("pushSettings").filter { it["status"] == false }.map { it["category"] to it["relationId"] }
        assertEquals(setOf("1" to null, "1" to lock, "2" to scene), off.toSet())

        app.back().back()
        NewsServiceProvider.newsSettings(app.activity!!)
        app.settle()
        assertTrue(app.describe(), app.activity is NotificationSettingsActivity)
        // Read back after reopening: only the device switch is expected off, the system and scene
        // switches on.
        assertTrue(app.switchOn(R.id.switch_on_system) && !app.switchOn(R.id.switch_on_device) && app.switchOn(R.id.switch_on_scene))
        app.tap("消息免打扰")
        assertTrue(app.describe(), app.texts().containsAll(listOf("02:00", "23:59")))
        app.back().tap("设备通知管理")
        // The device management screen must show its overall switch off, matching the category row
        // stored earlier.
        assertTrue(!app.switchOn(R.id.switch_on_notification))
    }

    @Test
    fun mineSettingsOpenTheNotificationSettings() {
        val app = HomeSession("13900000302").login().tap("@id/navi_mine").tap("更多设置").tap("消息通知设置")
        assertTrue(app.describe(), app.activity is NotificationSettingsActivity)
    }
}
