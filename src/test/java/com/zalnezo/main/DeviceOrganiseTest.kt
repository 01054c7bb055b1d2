package com.zalnezo.main

import com.zalnezo.backend.seedDevice
import com.zalnezo.backend.seedRoom
import com.zalnezo.main.ui.DeviceSelectRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceOrganiseTest {

    private fun HomeSession.order(): List<Any?> =
        backend.table("devices").sortedBy { (it["sort"] as String).toInt() }.map { it["deviceTagName"] }

    @Test
    fun moveDeviceToANewRoom() {
        val s = HomeSession()
        s.backend.seedRoom(s.homeId, "客厅")
        val heater = s.backend.seedDevice(s.homeId, null, "热水器")
        val app = s.login().longPress("热水器").tap("移动设备")
        assertTrue(app.describe(), app.activity is DeviceSelectRoomActivity && app.texts().contains("客厅"))
        app.tap("确定")
        assertEquals("请选择移动房间", app.toast())
        app.tap("新建房间").type("@id/et_roomname", "书房").tap("确定")
        assertTrue(app.describe(), app.texts().contains("书房"))
        app.tap("书房").tap("确定")
        assertTrue(app.describe(), app.activity is MainActivity)
        val study = s.backend.table("rooms").first { it["roomName"] == "书房" }["roomId"]
        assertEquals(study, s.device(heater)!!["roomId"])
        assertTrue(app.describe(), app.texts().contains("书房"))
    }

    @Test
    fun pinToTopIsSaved() {
        val s = HomeSession()
        listOf("甲", "乙", "丙").forEach { s.backend.seedDevice(s.homeId, null, it) }
        val app = s.login().longPress("丙").tap("置顶")
        assertEquals(listOf("丙", "甲", "乙"), s.order())
        assertTrue(app.describe(), app.texts().indexOf("丙") < app.texts().indexOf("甲"))
    }
}
