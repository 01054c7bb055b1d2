package com.zalnezo.service

import android.content.Intent
import com.rallerex.app.AppDriver
import com.tencent.mm.plugin.base.stub.WXEntryActivity
import com.zalnezo.backend.seedDevice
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
    fun aGuestSeesNoDevicesAndIsSentToLogin() {
        HomeSession()
        val app = AppDriver().launch().tap("@id/navi_service")
        assertFalse(app.describe(), app.texts().contains("我的设备"))
        app.tap("进度查询")
        assertTrue(app.describe(), app.activity is LoginCodeActivity)
    }

    @Test
    fun bookingShopAndCustomerServiceOpenMiniProgramsAndTheHotlineDials() {
        val s = HomeSession()
        WXEntryActivity.install(null)
        // The phone and user info are stored once the Mine tab has loaded the user.
        val app = s.login().tap("@id/navi_mine").tap("@id/navi_service")
        app.tap("@id/iv_item_install")
        assertEquals("/pages/index/index?externalAccount=${s.phone}&appActionCode=1", miniProgramPath())
        app.tap("@id/iv_item_maintain")
        assertEquals("/pages/index/index?externalAccount=${s.phone}&appActionCode=2", miniProgramPath())
        app.tap("@id/iv_item_parts")
        assertEquals("/pages/index/index", miniProgramPath())
        app.tap("在线客服")
        assertTrue(miniProgramPath()!!, miniProgramPath()!!.endsWith("&chatType=chat&uid=${s.user["id"]}&name=${s.user["nickName"]}"))
        app.tap("视频客服")
        assertTrue(miniProgramPath()!!, miniProgramPath()!!.contains("&chatType=rtc-chat&"))
        app.tap("客服热线")
        assertEquals(Intent.ACTION_DIAL, app.external.last().action)
        assertEquals("tel:4001234567", app.external.last().dataString)
    }
}
