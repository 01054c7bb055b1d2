/*
 * Seeds a second family with two rooms and a device, then switches to it from the home top bar. It
 * jumps to a room tab from the room menu, reloads by pull-to-refresh and reaches room and family
 * management from the menus. FamilyManager must hold the chosen family's id after the switch, and
 * both management screens receive that id in their extras.
 */
package com.zalnezo.main

import android.os.Looper
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalnezo.backend.seedDevice
import com.zalnezo.backend.seedFamily
import com.zalnezo.backend.seedRoom
import com.zalnezo.common.manager.FamilyManager
import com.zalnezo.family.FamilyManagementActivity
import com.zalnezo.family.RoomManagementActivity
import com.zalnezo.scene.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SwitchFamilyTest {

    @Test
    fun switchFamilyJumpToRoomAndOpenManagement() {
        val s = HomeSession()
        val parents = s.backend.seedFamily(s.user, "父母家")
        s.backend.seedRoom(parents, "客厅")
        val study = s.backend.seedRoom(parents, "书房")
        s.backend.seedDevice(parents, study, "台灯")
        val app = s.login()
        assertTrue(app.describe(), app.texts().contains("我的家"))

        app.tap("@id/tv_home_top_family")
        // The family dropdown lists every family of the user plus the management entry.
        assertTrue(app.describe(), app.texts().containsAll(listOf("我的家", "父母家", "家庭管理")))
        app.tap("父母家")
        assertTrue(app.describe(), app.texts().containsAll(listOf("父母家", "客厅", "书房", "台灯")))
        // Switching stores the chosen family as the current one in FamilyManager.
        assertEquals(parents, FamilyManager.getFamilyId())

        app.tap("@id/iv_home_item_room_management").tap("书房")
        val tabs = app.activity!!.findViewById<TabLayout>(R.id.tab_home)
        // With 全部设备 first and the rooms in seed order, 客厅 and then 书房, choosing 书房 selects tab
        // position 2.
        assertEquals(2, tabs.selectedTabPosition)
        s.backend.seedDevice(parents, study, "台扇")
        // autoRefresh starts a pull-to-refresh from code, and idling 2 s lets its animation and
        // the reload run.
        app.activity!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(app.waitFor("台扇").describe(), app.texts().containsAll(listOf("台灯", "台扇")))
        // The selected room tab must survive the reload.
        assertEquals(2, tabs.selectedTabPosition)

        app.tap("@id/iv_home_item_room_management").tap("房间管理")
        assertTrue(app.describe(), app.activity is RoomManagementActivity)
        // Room management gets the current family's id as "groupId".
        assertEquals(parents, app.activity!!.intent.getStringExtra("groupId"))
        app.back().tap("@id/tv_home_top_family").tap("家庭管理")
        assertTrue(app.describe(), app.activity is FamilyManagementActivity)
        // The family management extra is a string that must contain the current family's id.
        assertTrue(app.activity!!.intent.getStringExtra("key_livedata_bus_family_management_select")!!.contains(parents))
    }
}
