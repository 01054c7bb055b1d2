package com.zalnezo.bluetooth

import com.zalnezo.backend.seedCategory
import com.zalnezo.backend.seedProduct
import com.zalnezo.bluetooth.standin.BleDeviceStandIn
import com.zalnezo.bluetooth.standin.Router
import com.zalnezo.common.view.TitleBar
import com.zalnezo.main.HomeSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Add a device by its category and model, or by searching for the model (with history). */
@RunWith(RobolectricTestRunner::class)
class AddByModelTest {

    @Test
    fun categoryModelAndSearchLeadToTheResetGuideScanAndWiFi() {
        val s = HomeSession()
        val category = s.backend.seedCategory("智能马桶")
        s.backend.seedProduct(category, "X100", "智能马桶X100", bleName = "AKB_X100")
        s.backend.seedProduct(s.backend.seedCategory("浴室柜"), "M7", "镜柜M7")
        // Sets up the phone's radios and permissions and a connected Wi-Fi network named HomeNet,
        // which the Wi-Fi step must then list.
        Phone.ready("HomeNet")
        val app = s.login().tap("@id/iv_home_item_add").tap("添加设备")
        assertTrue(app.describe(), app.activity is AddDeviceActivity && app.texts().contains("浴室柜"))

        app.tap("智能马桶")
        // The model list shows only the tapped category's products, so the other category's model
        // must not appear.
        assertTrue(app.describe(), app.activity is EquipmentModelListActivity && !app.texts().contains("镜柜M7"))
        app.tap("智能马桶X100")
        assertTrue(app.describe(), app.activity is DeviceResetPromptActivity)
        // The reset device starts advertising under the product's BLE name; the guide's scan finds it.
        BleDeviceStandIn("AKB_X100", "C4:DE:E2:00:00:01", "X100", "dn-x100", Router("HomeNet", "pw"), newProtocol = false).powerOn()
        // Waits in app time until the scan finds the device and the app opens Wi-Fi selection.
        Phone.waitFor(app, 10) { app.activity is DeviceWiFiSelectActivity }
        assertTrue(app.describe(), app.texts().contains("HomeNet"))

        // Two backs from Wi-Fi selection return to the category screen.
        app.back().back()
        assertTrue(app.describe(), app.activity is AddDeviceActivity)
        // The title bar's right icon is tapped directly, since it has no text or id to tap by.
        app.activity!!.findViewById<TitleBar>(R.id.tb_title).rightIconView.performClick()
        // The query X1 matches the X100 model only, and not M7.
        app.settle().type("@id/et_device_name", "X1")
        Phone.waitFor(app, 5) { app.texts().contains("智能马桶X100") }
        assertTrue(app.describe(), app.texts().contains("智能马桶X100") && !app.texts().contains("镜柜M7"))
        app.tap("智能马桶X100")
        Phone.waitFor(app, 10) { app.activity is DeviceWiFiSelectActivity }
        // Searching again, the history lists the model picked.
        app.back().back().activity!!.findViewById<TitleBar>(R.id.tb_title).rightIconView.performClick()
        Phone.waitFor(app, 5) { app.texts().contains("智能马桶X100") }
        assertTrue(app.describe(), app.texts().containsAll(listOf("搜索历史", "智能马桶X100")))
        // Clearing another search brings the history back.
        app.type("@id/et_device_name", "M7")
        Phone.waitFor(app, 5) { app.texts().contains("镜柜M7") }
        // Emptying the field brings the history back in place of the results.
        app.type("@id/et_device_name", "")
        Phone.waitFor(app, 5) { app.texts().contains("智能马桶X100") }
        assertTrue(app.describe(), app.texts().contains("智能马桶X100") && !app.texts().contains("镜柜M7"))
    }
}
