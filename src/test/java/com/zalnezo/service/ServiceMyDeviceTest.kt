/*
 * Opens the full device list from the service tab's all entry and checks that it groups the user's
 * devices under family headers, leaves out a family with no devices, folds and unfolds a family
 * when its header is tapped, and opens a device's service page from the list.
 */
package com.zalnezo.service

import com.zalnezo.backend.seedDevice
import com.zalnezo.backend.seedFamily
import com.zalnezo.main.HomeSession
import com.zalnezo.service.activity.EquipmentServiceActivity
import com.zalnezo.service.activity.ServiceMyDeviceActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceMyDeviceTest {

    @Test
    fun allMyDevicesByFamilyHidesEmptyFamiliesAndOpensADevice() {
        val s = HomeSession()
        s.backend.seedDevice(s.homeId, null, "马桶")
        s.backend.seedDevice(s.backend.seedFamily(s.user, "老家"), null, "净水器")
        s.backend.seedFamily(s.user, "空房子")
        val app = s.login().tap("@id/navi_service").tap("全部")
        assertTrue(app.describe(), app.activity is ServiceMyDeviceActivity)
        assertTrue(app.describe(), app.texts().containsAll(listOf("我的家", "马桶", "老家", "净水器", "收起")))
        assertFalse(app.describe(), app.texts().contains("空房子"))

        app.tap("老家")
        // The first tap on a header hides its devices; the second shows them again, so the device
        // can then be tapped.
        assertFalse(app.describe(), app.texts().contains("净水器"))
        app.tap("老家").tap("净水器")
        assertTrue(app.describe(), app.activity is EquipmentServiceActivity)
        assertTrue(app.describe(), app.texts().contains("净水器"))
    }
}
