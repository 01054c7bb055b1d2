package com.zalnezo.main

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddMenuTest {

    @Test
    fun guestCannotAddDevicesOrScenes() {
        val s = HomeSession()
        s.makeGuest()
        val app = s.login().tap("@id/iv_home_item_add").tap("添加设备")
        assertEquals("当前家庭权限不能添加设备", app.toast())
        app.tap("@id/iv_home_item_add").tap("创建场景")
        assertEquals("当前家庭权限不能创建场景", app.toast())
        assertTrue(app.describe(), app.activity is MainActivity)
    }
}
