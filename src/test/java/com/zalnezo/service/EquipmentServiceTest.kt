/*
 * Checks the device service page reached from the service tab. For a device tied to a product with
 * a manual and a consumable, tapping the consumable or the repair entry records a mini-program
 * path, read back through miniProgramPath(), and the manual entry opens
 * ElectronicInstructionActivity with a PDF viewer URL in its WebView. For a device seeded with no
 * product, the page shows the no-consumables hint and answers the manual tap with a toast while
 * staying put.
 */
package com.zalnezo.service

import android.webkit.WebView
import com.tencent.mm.plugin.base.stub.WXEntryActivity
import com.zalnezo.backend.seedCategory
import com.zalnezo.backend.seedConsumable
import com.zalnezo.backend.seedDevice
import com.zalnezo.backend.seedProduct
import com.zalnezo.main.HomeSession
import com.zalnezo.service.activity.ElectronicInstructionActivity
import com.zalnezo.service.activity.EquipmentServiceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EquipmentServiceTest {

    @Test
    fun deviceServiceShowsConsumablesOpensTheShopRepairAndManual() {
        val s = HomeSession()
        s.backend.seedProduct(s.backend.seedCategory("智能马桶"), "T1", "马桶T1", "https://files.example/t1.pdf")
        val filter = s.backend.seedConsumable("T1", "滤芯", "99", "S7")
        // productCode ties the device to the seeded T1 product, and through it to the manual URL
        // and the filter consumable.
        s.backend.seedDevice(s.homeId, null, "马桶", productCode = "T1")
        WXEntryActivity.install(null)
        val app = s.login().tap("@id/navi_service").tap("马桶")
        assertTrue(app.describe(), app.texts().containsAll(listOf("马桶", "滤芯", "￥99")))

        app.tap("滤芯")
        assertEquals("package/goods-info/goods-info?id=${filter["id"]}&store_id=S7", miniProgramPath())
        app.tap("立即报修")
        assertTrue(miniProgramPath()!!, miniProgramPath()!!.endsWith("&appActionCode=2"))

        app.tap("电子说明书")
        assertTrue(app.describe(), app.activity is ElectronicInstructionActivity)
        val page = shadowOf(app.activity!!.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // The manual's file URL is percent-encoded into the viewer's url parameter: for example
        // ':' becomes %3A and each '/' becomes %2F.
        assertEquals("https://iot-mirror.example/h5/app-plugin/pdf/index.html?url=https%3A%2F%2Ffiles.example%2Ft1.pdf", page)
    }

    @Test
    fun aDeviceWithoutManualOrConsumablesSaysSo() {
        val s = HomeSession()
        // Seeded without a productCode, unlike the first test, so no seeded product or consumable
        // matches this device.
        s.backend.seedDevice(s.homeId, null, "热水器")
        val app = s.login().tap("@id/navi_service").tap("热水器")
        assertTrue(app.describe(), app.texts().contains("暂无耗材"))
        app.tap("电子说明书")
        assertTrue(app.describe(), app.activity is EquipmentServiceActivity)
        assertEquals("该产品暂时未上传电子说明书！", app.toast())
    }
}
