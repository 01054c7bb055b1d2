/*
 * Drives the home screen's plus menu after a HomeSession login and checks where its two entries
 * lead. The owner's run reads the extras of the activity each entry starts. The guest's run
 * expects a refusal toast from each entry, and the app stays on MainActivity.
 */
package com.zalnezo.main

import com.zalnezo.backend.seedDevice
import com.zalnezo.bluetooth.AddDeviceActivity
import com.zalnezo.scene.activity.CreateSceneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddMenuTest {

    @Test
    fun plusMenuOpensCreateSceneAndAddDeviceWithKnownMacs() {
        val s = HomeSession()
        // The seeded device gets a MAC here, so the add-device screen's "devices" extra can be
        // matched as a one-element JSON array.
        s.device(s.backend.seedDevice(s.homeId, null, "马桶"))!!["mac"] = "AA:BB:CC:DD:EE:01"
        val app = s.login().tap("@id/iv_home_item_add").tap("创建场景")
        assertTrue(app.describe(), app.activity is CreateSceneActivity)
        // The create-scene screen is started with "editscene" set to "2" when opened from this
        // menu.
        assertEquals("2", app.activity!!.intent.getStringExtra("editscene"))
        // back() returns to MainActivity, so the same plus menu can be opened again for the second
        // entry.
        app.back().tap("@id/iv_home_item_add").tap("添加设备")
        assertTrue(app.describe(), app.activity is AddDeviceActivity)
        assertEquals("[\"AA:BB:CC:DD:EE:01\"]", app.activity!!.intent.getStringExtra("devices"))
    }

    @Test
    fun guestCannotAddDevicesOrScenes() {
        val s = HomeSession()
        // makeGuest hands the family to another user and sets this member's role to "2" before
        // login, so the home tab loads with guest rights.
        s.makeGuest()
        val app = s.login().tap("@id/iv_home_item_add").tap("添加设备")
        assertEquals("当前家庭权限不能添加设备", app.toast())
        app.tap("@id/iv_home_item_add").tap("创建场景")
        assertEquals("当前家庭权限不能创建场景", app.toast())
        assertTrue(app.describe(), app.activity is MainActivity)
    }
}
