/*
 * Seeds two rooms, an offline device in one room, a roomless device, a home banner and one message
 * row, then logs in. It checks the home tab's texts and that both the unread badge and the banner
 * are visible.
 */
package com.zalnezo.main

import android.view.View
import com.zalnezo.backend.seedBanner
import com.zalnezo.backend.seedDevice
import com.zalnezo.backend.seedRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeViewTest {

    @Test
    fun homeShowsFamilyRoomsDevicesBannerAndUnreadBadge() {
        val s = HomeSession()
        val bath = s.backend.seedRoom(s.homeId, "浴室")
        s.backend.seedRoom(s.homeId, "卧室")
        // An offline device in a room is expected to show its room and status as "浴室 | 离线".
        s.backend.seedDevice(s.homeId, bath, "马桶", online = false)
        s.backend.seedDevice(s.homeId, null, "热水器")
        // The "main_banner" key seeds the banner that the home page shows.
        s.backend.seedBanner("main_banner", "新品", "")
        // A bare message row carrying only the user's id is enough to make the unread badge
        // visible.
        s.backend.table("messages").add(mutableMapOf("userId" to s.user["id"]))
        val app = s.login()
        assertTrue(app.describe(), app.texts().containsAll(listOf("我的家", "全部设备", "浴室", "卧室", "马桶", "热水器", "浴室 | 离线")))
        val main = app.activity!!
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.v_home_read_label).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.banner_home).visibility)

    }
}
