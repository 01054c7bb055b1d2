/*
 * Exercises the service tab's landing screen. The my-devices strip lists the devices of the family
 * selected on the home tab and opens a device's service page. A visitor who is not logged in sees
 * no strip, gets a toast asking to install the WeChat client on the parts entry, and is sent to
 * login from progress query. The booking, shop and customer-service entries each record a
 * mini-program path, and the hotline hands a dial intent to the system. Tests expecting
 * mini-program paths call WXEntryActivity.install(null) first; the guest test does not, and gets
 * the install toast instead.
 */
package com.zalnezo.service

import android.content.Intent
import android.net.Uri
import com.rallerex.app.AppDriver
import com.tencent.mm.plugin.base.stub.WXEntryActivity
import com.zalnezo.backend.seedDevice
import com.zalnezo.backend.seedFamily
import com.zalnezo.login.login.LoginCodeActivity
import com.zalnezo.main.HomeSession
import com.zalnezo.service.activity.EquipmentServiceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceHomeTest {

    @Test
    fun myDevicesStripOpensTheDeviceServicePage() {
        val s = HomeSession()
        s.backend.seedDevice(s.homeId, null, "马桶")
        val app = s.login().tap("@id/navi_service").tap("马桶")
        assertTrue(app.describe(), app.activity is EquipmentServiceActivity)
        assertTrue(app.describe(), app.texts().contains("马桶"))
    }

    @Test
    fun stripFollowsTheFamilySwitchedOnHome() {
        val s = HomeSession()
        s.backend.seedDevice(s.homeId, null, "马桶")
        // A second family with its own device; the strip must show it only after that family is
        // picked on the home tab.
        s.backend.seedDevice(s.backend.seedFamily(s.user, "父母家"), null, "台灯")
        val app = s.login().tap("@id/navi_service")
        assertTrue(app.describe(), app.texts().contains("马桶"))
        app.tap("@id/navi_home").tap("@id/tv_home_top_family").tap("父母家").tap("@id/navi_service")
        assertTrue(app.describe(), app.texts().contains("台灯"))
        assertFalse(app.describe(), app.texts().contains("马桶"))
    }

    @Test
    fun aGuestWithoutWeChatIsToldToInstallItAndLogsInFromTheTab() {
        val s = HomeSession()
        s.backend.seedDevice(s.homeId, null, "马桶")
        // Launched without logging in: the session's user exists in the backend, but the app runs
        // as a visitor.
        val app = AppDriver().launch().tap("@id/navi_service")
        assertFalse(app.describe(), app.texts().contains("我的设备"))
        app.tap("@id/iv_item_parts")
        assertEquals("请先安装微信客户端", app.toast())
        app.tap("进度查询")
        assertTrue(app.describe(), app.activity is LoginCodeActivity)
        // Logging in by password from the login screen brings the user back to the service tab,
        // which must now show the strip and the seeded device.
        app.tap("密码登录").type("@id/et_phone", s.phone).type("@id/et_password", "pw123456")
            .tap("@id/cb_agreement").tap("@id/tv_login")
        assertTrue(app.describe(), app.texts().containsAll(listOf("我的设备", "马桶")))
    }

    @Test
    fun bookingShopAndCustomerServiceOpenMiniProgramsAndTheHotlineDials() {
        val s = HomeSession()
        WXEntryActivity.install(null)
        // The phone and user info are stored once the Mine tab has loaded the user.
        val app = s.login().tap("@id/navi_mine").tap("@id/navi_service")
        app.tap("@id/iv_item_install")
        // Install and maintain build the same path, differing only in appActionCode, 1 and 2,
        // placed after the stored phone as externalAccount.
        assertEquals("/pages/index/index?externalAccount=${s.phone}&appActionCode=1", miniProgramPath())
        app.tap("@id/iv_item_maintain")
        assertEquals("/pages/index/index?externalAccount=${s.phone}&appActionCode=2", miniProgramPath())
        app.tap("@id/iv_item_parts")
        // The parts entry opens the mini program's index page with no query at all.
        assertEquals("/pages/index/index", miniProgramPath())
        app.tap("在线客服")
        // The chat path ends with the user's id and nickname, the name passed through Uri.encode
        // so spaces and non-ASCII characters arrive percent-encoded.
        assertTrue(miniProgramPath()!!, miniProgramPath()!!.endsWith("&chatType=chat&uid=${s.user["id"]}&name=${Uri.encode(s.user["nickName"] as String)}"))
        app.tap("视频客服")
        assertTrue(miniProgramPath()!!, miniProgramPath()!!.contains("&chatType=rtc-chat&"))
        app.tap("客服热线")
        // The hotline is checked through the last intent sent outside the app: an ACTION_DIAL with
        // a tel: URI, which only opens the dialer.
        assertEquals(Intent.ACTION_DIAL, app.external.last().action)
        assertEquals("tel:4001234567", app.external.last().dataString)
    }
}
