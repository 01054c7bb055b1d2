/*
 * Uses the long-press edit bar on the home device list. The owner renames one device and deletes
 * another, and both changes are checked in the backend devices table and in the visible texts. A
 * guest gets a refusal toast for each action, and nothing changes.
 */
package com.zalnezo.main

import com.zalnezo.backend.seedDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceEditTest {

    @Test
    fun renameThenDeleteSelectedDevices() {
        val s = HomeSession()
        val heater = s.backend.seedDevice(s.homeId, null, "热水器")
        val lamp = s.backend.seedDevice(s.homeId, null, "台灯")
        val app = s.login().longPress("热水器")
        // One long press selects a single device and shows the count with the rename and delete
        // actions.
        assertTrue(app.describe(), app.texts().containsAll(listOf("已选择1个", "重命名", "删除")))
        app.tap("重命名").type("@id/et_devicename", "浴室热水器").tap("确定")
        // The new name is saved to the record's deviceTagName field.
        assertEquals("浴室热水器", s.device(heater)!!["deviceTagName"])
        assertTrue(app.describe(), app.texts().contains("浴室热水器"))

        app.longPress("台灯").tap("删除")
        assertTrue(app.describe(), app.texts().contains("确定删除选中的1个设备？"))
        // The confirm dialog's button is also labelled 删除, so this second tap confirms the
        // deletion.
        app.tap("删除")
        assertNull(s.device(lamp))
        // Only the selected device is removed, and the renamed heater remains.
        assertNotNull(s.device(heater))
        assertFalse(app.describe(), app.texts().contains("台灯"))
    }

    @Test
    fun guestCannotRenameOrDelete() {
        val s = HomeSession()
        val heater = s.backend.seedDevice(s.homeId, null, "热水器")
        s.makeGuest()
        val app = s.login().longPress("热水器").tap("重命名")
        assertEquals("当前权限不能修改设备名称", app.toast())
        app.tap("删除")
        assertEquals("当前权限不能删除设备", app.toast())
        // A guest gets no confirm dialog, and the device record is untouched.
        assertNull(app.dialog)
        assertNotNull(s.device(heater))
    }
}
