/*
 * Follows a logged-out user through the product manual screens: the category list, a category's
 * products, the manual shown in ElectronicInstructionActivity's WebView, and the search screen
 * with its history. A product seeded without a manual URL answers a toast instead of opening a
 * page. manualPage reads the URL the WebView was last asked to load, which is how each opened
 * manual is checked.
 */
package com.zalnezo.service

import android.webkit.WebView
import com.rallerex.app.AppDriver
import com.zalnezo.backend.seedCategory
import com.zalnezo.backend.seedProduct
import com.zalnezo.common.view.TitleBar
import com.zalnezo.main.HomeSession
import com.zalnezo.service.activity.ElectronicInstructionActivity
import com.zalnezo.service.activity.ServiceDeviceSearchActivity
import com.zalnezo.service.activity.SpecificationDeviceListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpecificationTest {

    /**
     * Reads the URL through Robolectric's WebView shadow; it is null when nothing was loaded.
     */
    private fun AppDriver.manualPage(): String? =
        shadowOf(activity!!.findViewById<WebView>(R.id.web_view)).lastLoadedUrl

    @Test
    fun aGuestBrowsesCategoriesToAProductManual() {
        val s = HomeSession()
        val toilets = s.backend.seedCategory("智能马桶")
        s.backend.seedCategory("净水器")
        s.backend.seedProduct(toilets, "T1", "马桶T1", "https://files.example/t1.pdf")
        s.backend.seedProduct(toilets, "T2", "马桶T2")
        val app = AppDriver().launch().tap("@id/navi_service").tap("@id/iv_item_specification")
        assertTrue(app.describe(), app.texts().containsAll(listOf("智能马桶", "净水器")))
        app.tap("智能马桶")
        assertTrue(app.describe(), app.activity is SpecificationDeviceListActivity)
        assertTrue(app.describe(), app.texts().containsAll(listOf("智能马桶", "马桶T1", "马桶T2")))
        app.tap("马桶T2")
        assertEquals("该产品暂时未上传电子说明书！", app.toast())
        app.tap("马桶T1")
        assertTrue(app.describe(), app.activity is ElectronicInstructionActivity)
        // The viewer page receives the manual's file URL percent-encoded in its url parameter.
        assertEquals("https://service.example/h5/app-plugin/pdf/index.html?url=https%3A%2F%2Ffiles.example%2Ft1.pdf", app.manualPage())
    }

    @Test
    fun searchOpensAManualKeepsItInHistoryAndClearsIt() {
        val s = HomeSession()
        s.backend.seedProduct(s.backend.seedCategory("净水器"), "W5", "净水器W5", "https://files.example/w5.pdf")
        val app = AppDriver().launch().tap("@id/navi_service").tap("@id/iv_item_specification").tap("净水器")
        // The search icon shows neither text nor id, so click() taps the title bar's right icon
        // view directly.
        app.click(app.activity!!.findViewById<TitleBar>(R.id.tb_title).rightIconView)
        assertTrue(app.describe(), app.activity is ServiceDeviceSearchActivity)

        // frame() after typing lets the search run on the text; X9 matches no product and yields
        // the not-found toast.
        app.type("@id/et_device_name", "X9").frame()
        assertEquals("抱歉，没有找到该型号", app.toast())
        // Lowercase w5 still finds W5, so the model search ignores case.
        app.type("@id/et_device_name", "w5").frame().tap("净水器W5")
        assertTrue(app.describe(), app.activity is ElectronicInstructionActivity)
        assertTrue(app.manualPage()!!, app.manualPage()!!.endsWith("?url=https%3A%2F%2Ffiles.example%2Fw5.pdf"))

        // Emptying the field brings back the history, which now lists the product opened above.
        app.back().type("@id/et_device_name", "").frame()
        assertTrue(app.describe(), app.texts().containsAll(listOf("搜索历史", "净水器W5")))
        app.tap("清空").tap("确定清空")
        assertFalse(app.describe(), app.texts().contains("净水器W5"))
    }
}
