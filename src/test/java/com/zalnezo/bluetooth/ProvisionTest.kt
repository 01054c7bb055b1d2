package com.zalnezo.bluetooth

import com.rallerex.app.AppDriver
import com.zalnezo.backend.seedCategory
import com.zalnezo.backend.seedProduct
import com.zalnezo.backend.seedRoom
import com.zalnezo.bluetooth.blue.ble.HexUtil
import com.zalnezo.bluetooth.standin.BleDeviceStandIn
import com.zalnezo.bluetooth.standin.Router
import com.zalnezo.common.view.TitleBar
import com.zalnezo.main.HomeSession
import com.zalnezo.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A nearby device is found, provisioned over BLE with the Wi-Fi typed in, bound, named into a room and listed on home. */
@RunWith(RobolectricTestRunner::class)
class ProvisionTest {

    /** On the device list, picks the nearby 智能马桶X100 once it is found and waits for the Wi-Fi screen. */
    private fun pickNearbyX100(app: AppDriver): AppDriver {
        // The tap below fails if the entry is not listed yet, so the test waits for the scan
        // result first.
        Phone.waitFor(app, 5) { app.texts().contains("智能马桶X100") }
        app.tap("智能马桶X100")
        // Returns the driver so callers can chain on it; the reopen at the end of the
        // wrong-password test relies on this.
        return Phone.waitFor(app, 10) { app.activity is DeviceWiFiSelectActivity }
    }

    @Test
    fun aNearbyDeviceIsProvisionedOverTheNewProtocolAndListedOnHome() {
        val s = HomeSession()
        s.backend.seedRoom(s.homeId, "客厅")
        s.backend.seedRoom(s.homeId, "卫生间")
        s.backend.seedProduct(s.backend.seedCategory("智能马桶"), "X100", "智能马桶X100", bleName = "ARROW_X100")
        Phone.ready("HomeNet")
        // The Router's password secret88 is the one typed below, so this device can get online.
        // device.received later holds what was sent, as ssid/password.
        val device = BleDeviceStandIn("ARROW_X100", "C4:DE:E2:00:00:02", "X100", "dn-0002", Router("HomeNet", "secret88")).powerOn()
        val app = s.login().tap("@id/iv_home_item_add").tap("添加设备")
        pickNearbyX100(app)
        app.type("@id/et_wifipassword", "secret88").tap("下一步")
        // The communication screen shows right after 下一步, before the frame exchange has finished.
        assertTrue(app.describe(), app.activity is DeviceCommunicationActivity)
        Phone.waitFor(app, 40) { app.activity is DeviceSuccessActivity }
        assertEquals("HomeNet/secret88", device.received)
        // Handshake frame 01 L 00 AA 00 (48 bytes ciphertext), last frame 01 05 00 AA 03 02 CRC(02).
        assertEquals("013400aa00", HexUtil.encodeHexStr(device.writes.first().copyOf(5)))
        // The first write is cut to its 5-byte header because the rest is ciphertext, but the last
        // frame is compared whole. The spaces only group the bytes for reading.
        assertEquals("0105 00aa 0302 c1b2".replace(" ", ""), HexUtil.encodeHexStr(device.writes.last()))

        // type returns the driver, so naming and waiting chain together; the seeded room 卫生间 must
        // be listed before it can be tapped.
        Phone.waitFor(app.type("@id/et_device_name", "主卫马桶"), 5) { app.texts().contains("卫生间") }
        app.tap("卫生间").tap("完成")
        Phone.waitFor(app, 5) { app.activity is MainActivity }
        val bound = s.backend.table("devices").single { it["deviceName"] == "dn-0002" }
        assertEquals(listOf(s.homeId, "主卫马桶"), listOf(bound["homeId"], bound["deviceTagName"]))
        // The bound row's roomId must lead back to the 卫生间 row seeded at the start.
        assertEquals("卫生间", s.backend.table("rooms").single { it["roomId"] == bound["roomId"] }["roomName"])
        // Home may list the device only after MainActivity shows, so the test waits before
        // asserting.
        Phone.waitFor(app, 5) { app.activity is MainActivity && app.texts().contains("主卫马桶") }
        assertTrue(app.describe(), app.activity is MainActivity && app.texts().contains("主卫马桶"))
    }

    @Test
    fun anOldProtocolDeviceTakesTheWiFiInFramesAndAnswersOverUdp() {
        val s = HomeSession()
        s.backend.seedRoom(s.homeId, "厨房")
        s.backend.seedProduct(s.backend.seedCategory("智能马桶"), "X200", "智能马桶X200", bleName = "AKB_X200")
        Phone.ready("HomeNet")
        val app = s.login().tap("@id/iv_home_item_add").tap("添加设备").tap("智能马桶").tap("智能马桶X200")
        // An old-protocol device is found only by the scan for its model's BLE name.
        val device = BleDeviceStandIn("AKB_X200", "C4:DE:E2:00:00:03", "X200", "dn-0003", Router("HomeNet", "a long wifi password 24"), newProtocol = false).powerOn()
        Phone.waitFor(app, 10) { app.activity is DeviceWiFiSelectActivity }
        app.type("@id/et_wifipassword", "a long wifi password 24").tap("下一步")
        // The old protocol gets a longer wait, 60, than the 40 used for the new one.
        Phone.waitFor(app, 60) { app.activity is DeviceSuccessActivity }
        // The whole 23-character password arrives. In the frames checked next, 0x17 is 23, the
        // full length, in both chunks, and only the third byte, 02 then 03, numbers them. The
        // frames are picked out by their first byte, 0x21.
        assertEquals("HomeNet/a long wifi password 24", device.received)
        // A password over 16 bytes goes in numbered chunks: 21 04 02 L (16 bytes), 21 04 03 L (the rest).
        assertEquals(listOf("21040217", "21040317"), device.writes.filter { it[0].toInt() == 0x21 }.map { HexUtil.encodeHexStr(it.copyOf(4)) })
        Phone.waitFor(app.type("@id/et_device_name", "厨房马桶"), 5) { app.texts().contains("厨房") }
        app.tap("厨房").tap("完成")
        Phone.waitFor(app, 5) { app.activity is MainActivity && app.texts().contains("厨房马桶") }
        assertTrue(app.describe(), app.texts().contains("厨房马桶"))
    }

    @Test
    fun aWrongWiFiPasswordEndsInTheCannotJoinScreen() {
        val s = HomeSession()
        // No rooms are seeded, since this flow never reaches the naming step.
        s.backend.seedProduct(s.backend.seedCategory("智能马桶"), "X100", "智能马桶X100", bleName = "ARROW_X100")
        Phone.ready("HomeNet")
        val device = BleDeviceStandIn("ARROW_X100", "C4:DE:E2:00:00:04", "X100", "dn-0004", Router("HomeNet", "secret88")).powerOn()
        val app = s.login().tap("@id/iv_home_item_add").tap("添加设备")
        pickNearbyX100(app)
        // Without a password this model does not go on.
        app.type("@id/et_wifipassword", "").tap("下一步")
        // An empty password is refused with a toast, and the Wi-Fi screen stays open.
        assertEquals(app.describe(), "请输入wi-fi密码", app.toast())
        assertTrue(app.describe(), app.activity is DeviceWiFiSelectActivity)
        app.type("@id/et_wifipassword", "secret99").tap("下一步")
        Phone.waitFor(app, 40) { app.texts().contains("设备无法连网") }
        // The device still received the wrong password, so the failure comes after delivery.
        assertEquals(app.describe(), "HomeNet/secret99", device.received)
        assertTrue(app.describe(), app.activity is DeviceCommunicationActivity && app.texts().contains("确保输入正确的WIFI密码；"))
        // No devices row exists for dn-0004, so nothing was bound.
        assertTrue(s.backend.table("devices").none { it["deviceName"] == "dn-0004" })
        // Leaving for the device list and picking the device again, the Wi-Fi screen fills in the password last used.
        app.activity!!.findViewById<TitleBar>(R.id.tb_title).leftLayoutView.performClick()
        // The title bar's back button goes to AddDeviceActivity, where the device is picked again.
        pickNearbyX100(Phone.waitFor(app, 5) { app.activity is AddDeviceActivity })
        assertTrue(app.describe(), app.texts().contains("secret99"))
    }
}
