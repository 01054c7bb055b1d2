/*
 * Exercises the message centre against a seeded backend: family filtering, mark-all-read,
 * clearing, opening details, the notifications-off hint, paging and scene messages. Each test
 * seeds messages for a fresh HomeSession user before login, then drives taps and checks both the
 * visible texts and the backend's messages table. unreadMark looks up a view of the home layout on
 * the current activity, so it only answers while the home screen is showing.
 */
package com.zalnezo.news

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rallerex.app.AppDriver
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalnezo.backend.seedDevice
import com.zalnezo.backend.seedFamily
import com.zalnezo.backend.seedMessage
import com.zalnezo.main.HomeSession
import com.zalnezo.news.activity.MessageNotificationActivity
import com.zalnezo.news.activity.SystemMessageDetailsActivity
import com.zalnezo.scene.activity.SceneLogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen's unread mark next to the message icon. */
fun AppDriver.unreadMark(): Boolean = activity!!.findViewById<View>(com.zalnezo.main.R.id.v_home_read_label).isShown

/** The message centre, opened from the home message icon. */
@RunWith(RobolectricTestRunner::class)
class MessageCentreTest {

    @Test
    fun messagesAreFilteredByFamilyReadOnOpenMarkedReadAndCleared() {
        val session = HomeSession("13900000281")
        val backend = session.backend
        // A second family gives the filter something to exclude: the notice is seeded for the
        // session's home and the alarm for this family, with a device id in its extra map.
        val other = backend.seedFamily(session.user, "李家")
        val notice = backend.seedMessage(session.user, session.homeId, "0", "系统升级")
        val alarm = backend.seedMessage(session.user, other, "1", "门锁告警", mapOf("deviceId" to backend.seedDevice(other, null, "门锁")))
        val app = session.login()
        assertTrue(app.describe(), app.unreadMark())

        app.tap("@id/iv_home_item_message")
        assertTrue(app.describe(), app.activity is MessageNotificationActivity)
        assertTrue(app.describe(), app.texts().containsAll(listOf("系统升级", "门锁告警")))
        app.tap("全部家庭").tap("李家")
        assertTrue(app.describe(), app.texts().contains("门锁告警") && !app.texts().contains("系统升级"))
        app.tap("全部已读")
        // Only the alarm's row is checked here, because the notice is expected to stay unread
        // until it is opened later.
        assertEquals(true, backend.table("messages").first { it["id"] == alarm }["read"])
        app.tap("清空")
        assertTrue(app.describe(), app.texts().contains("暂无消息"))
        // Clearing while the filter shows 李家 must delete only that family's message, leaving the
        // notice as the sole row.
        assertEquals(listOf(notice), backend.table("messages").map { it["id"] })

        // Back on all families the remaining notice is opened; that must mark its row read, and
        // with no unread row left the home mark is expected gone after two backs.
        app.tap("李家").tap("全部家庭").tap("系统升级")
        assertTrue(app.describe(), app.activity is SystemMessageDetailsActivity)
        assertEquals(true, backend.table("messages").single()["read"])
        app.back().back()
        assertFalse(app.describe(), app.unreadMark())
    }

    @Test
    fun withNotificationsOffTheHintLeadsToTheSystemSettings() {
        val session = HomeSession("13900000282")
        val app = session.login()
        // Notifications are switched off through the shadow NotificationManager before the message
        // centre is opened, so the hint is shown there.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .setNotificationsEnabled(false)
        app.tap("@id/iv_home_item_message").tap("消息通知未开启，点击去开启")
        // app.external collects intents that leave the app; the last one must carry the system's
        // app notification settings action.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, app.external.last().action)
    }

    @Test
    fun theNextPageLoadsAtTheEndOfTheList() {
        val session = HomeSession("13900000284")
        // Twelve messages against a first page of 10 rows leave 2 for the next page, so 10 + 2 =
        // 12 after loading more.
        repeat(12) { session.backend.seedMessage(session.user, session.homeId, "0", "通知$it") }
        val app = session.login().tap("@id/iv_home_item_message")
        val list = app.activity!!.findViewById<RecyclerView>(R.id.rv_content_list)
        assertEquals(10, list.adapter!!.itemCount)
        // What pulling up at the end of the list starts.
        val refresh = app.activity!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refresh.autoLoadMore()
        // Ten frames give the load request and the adapter update time to finish before counting.
        repeat(10) { app.frame() }
        assertEquals(12, list.adapter!!.itemCount)
        // That was the last page: pulling up again starts no request.
        assertFalse(refresh.autoLoadMore())
    }

    @Test
    fun aSceneMessageOpensTheSceneLog() {
        val session = HomeSession("13900000283")
        // The message is seeded with "2", and tapping it is expected to open SceneLogActivity.
        session.backend.seedMessage(session.user, session.homeId, "2", "回家已执行")
        val app = session.login().tap("@id/iv_home_item_message").tap("回家已执行")
        assertTrue(app.describe(), app.activity is SceneLogActivity)
    }
}
