/*
 * Covers the firmware upgrade list under the mine tab, with seeded firmware that either succeeds
 * or fails with an error message. The app polls the backend for progress, and the tests wait in
 * real time for status changes in the firmware table. They then check toasts, the stored version
 * and the list contents. The second test confirms one device while another is upgrading and checks
 * that the later upgrade starts after the first finishes.
 */
package com.zalnezo.mine

import com.zalnezo.backend.seedDevice
import com.zalnezo.backend.seedFirmware
import com.zalnezo.bluetooth.Phone
import com.zalnezo.main.HomeSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FirmwareUpgradeTest {

    @Test
    fun upgradeTwoDevicesPollingUntilOneIsDoneAndOneFails() {
        val s = HomeSession()
        val lamp = s.backend.seedDevice(s.homeId, null, "台灯")
        s.backend.seedFirmware(lamp, "2.0.0")
        // Result "3" with an errorMsg seeds an upgrade that fails, and its message is expected as
        // a toast.
        s.backend.seedFirmware(s.backend.seedDevice(s.homeId, null, "马桶"), "3.1.0", result = "3", errorMsg = "设备电量不足")
        val app = s.login().tap("@id/navi_mine").tap("固件升级")
        assertTrue(app.describe(), app.texts().containsAll(listOf("有可升级的设备", "台灯", "马桶", "当前版本:1.0.0")))
        // Four taps for two devices: each row's 升级 followed by a confirm labelled the same.
        app.tap("升级").tap("升级").tap("升级").tap("升级")
        assertEquals(app.describe(), 2, app.texts().count { it == "升级中" })
        // The app polls the progress every 5 s (real time) until each device reports done or failed.
        val until = System.currentTimeMillis() + 30000
        // Status "1" marks an upgrade in progress, and the loop waits up to 30 s for none to
        // remain.
        while (s.backend.table("firmware").any { it["status"] == "1" } && System.currentTimeMillis() < until) {
            Thread.sleep(500)
            app.settle()
        }
        val shown = System.currentTimeMillis() + 10000
        // Waits up to 10 s for an 升级 button to show again, which the failed device gets back.
        while (!app.texts().contains("升级") && System.currentTimeMillis() < shown) { Thread.sleep(100); app.settle().frame() }
        assertTrue(ShadowToast.showedToast("固件升级成功"))
        assertTrue(ShadowToast.showedToast("设备电量不足"))
        // The successful upgrade writes the new version onto the device record.
        assertEquals("2.0.0", s.device(lamp)!!["version"])
        // The upgraded lamp leaves the list, while the failed toilet stays with its button.
        assertFalse(app.describe(), app.texts().contains("台灯"))
        assertTrue(app.describe(), app.texts().containsAll(listOf("马桶", "升级")))
    }

    @Test
    fun theConfirmedDeviceIsUpgradedAfterAnotherFinishesAndOnePollerRuns() {
        val s = HomeSession()
        s.backend.seedFirmware(s.backend.seedDevice(s.homeId, null, "台灯"), "2.0.0")
        s.backend.seedFirmware(s.backend.seedDevice(s.homeId, null, "马桶"), "3.1.0")
        // Destructures the firmware rows in seed order, lamp then toilet, and reads these live
        // records as the backend updates them.
        val (lamp, toilet) = s.backend.table("firmware")
        val app = s.login().tap("@id/navi_mine").tap("固件升级").tap("升级").tap("升级")
        // The toilet's dialog stays open while the polls finish the lamp.
        app.tap("升级")
        Phone.waitFor(app, 10) { lamp["progress"] != 0 }
        Thread.sleep(1000)
        // One poll each 5 s: the first after the upgrade brings the lamp only half way.
        assertEquals(50, lamp["progress"])
        Phone.waitFor(app, 10) { lamp["status"] == "2" }
        app.settle().tap("升级")
        // The toilet confirmed during the lamp's upgrade is now in progress.
        assertEquals(app.describe(), "1", toilet["status"])
    }
}
