/*
 * Opens a seeded device's panel from the home list and checks the loaded plugin page, its
 * JavaScript bridge and the overlays the panel shows. seedToilet writes the plugin path and latest
 * version into the device record, and the panel builds the page URL from them. pageLoaded then
 * reports full progress by hand so the panel goes on as if the page had finished. The tests cover
 * an online activated device, an offline one and a not-yet-activated one that is activated by
 * scanning its bar code.
 */
package com.zalnezo.main

import android.Manifest
import android.os.Looper
import android.webkit.WebView
import com.rallerex.app.AppDriver
import com.zalnezo.backend.seedDevice
import com.zalnezo.main.ui.DeviceDetailActivity
import com.zalnezo.network.manager.TokenManager
import com.zalnezo.zxing.activity.ScanQrCodeActivity
import com.zalnezo.zxing.standin.CameraStandIn
import com.zalnezo.zxing.util.CodeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeviceDetailTest {

    /**
     * Seeds 马桶 in the default family with no room, online unless told otherwise, then merges the
     * plugin fields into its record and returns the device id.
     */
    private fun HomeSession.seedToilet(online: Boolean = true): String =
        backend.seedDevice(homeId, null, "马桶", online = online).also {
            device(it)!! += mapOf("pluginPath" to "/plugin/toilet/index.html", "pluginLatestVersion" to "3")
        }

    /** The plugin host is absent: the page is taken as loaded once the panel asked for it. */
    private fun AppDriver.pageLoaded(): AppDriver {
        val web = activity!!.findViewById<WebView>(R.id.web_view)
        // Calling the chrome client's onProgressChanged with 100 plays the page's finish, and
        // settle then runs whatever the panel posts in reply.
        web.webChromeClient!!.onProgressChanged(web, 100)
        return settle()
    }

    @Test
    fun devicePanelLoadsThePluginAndItsBridgeAnswers() {
        val s = HomeSession()
        val id = s.seedToilet()
        val app = s.login().tap("马桶").pageLoaded()
        assertTrue(app.describe(), app.activity is DeviceDetailActivity && app.dialog == null)
        val web = shadowOf(app.activity!!.findViewById<WebView>(R.id.web_view))
        // The expected URL ends with pluginPath plus "?v=" and pluginLatestVersion, here
        // "/plugin/toilet/index.html?v=3" from seedToilet.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith(".vendor.example/plugin/toilet/index.html?v=3"))
        // The panel registers its JsObject under "arrowApp", and the test calls the bridge's
        // methods directly, as page script would.
        val bridge = web.getJavascriptInterface("arrowApp") as DeviceDetailActivity.JsObject
        assertEquals(TokenManager.getToken(), bridge.getToken())
        // The device bean is returned as JSON text, so the seeded id is looked for as a quoted
        // "deviceId" pair.
        assertTrue(bridge.getDeviceBean()!!.contains("\"deviceId\":\"$id\""))
        // An activated device gets no activation prompt over the page.
        assertFalse(app.texts().contains("激活设备"))
        // Closing through the bridge must finish the panel and lead back to MainActivity.
        bridge.close()
        assertTrue(app.settle().describe(), app.activity is MainActivity)
    }

    @Test
    fun offlineDeviceShowsTheOfflineHint() {
        val s = HomeSession()
        s.seedToilet(online = false)
        val app = s.login().tap("马桶").pageLoaded()
        assertTrue(app.describe(), app.activity is DeviceDetailActivity && app.texts().contains("设备离线"))
        // Dismissing the offline hint also leaves the panel.
        app.tap("我知道了")
        assertTrue(app.describe(), app.activity is MainActivity)
    }

    @Test
    fun aDeviceNotYetActivatedIsActivatedByScanningItsCode() {
        val s = HomeSession()
        val id = s.seedToilet()
        // Marking the device not activated with bar code "BC2026" makes the panel offer
        // activation, and the scanned code has to carry this same value.
        s.device(id)!! += mapOf("activated" to false, "barCode" to "BC2026")
        // The camera grant is made before login, so opening the scan screen does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val app = s.login().tap("马桶").pageLoaded()
        assertTrue(app.describe(), app.texts().contains("激活设备"))
        app.tap("下一步").tap("@id/tv_item_right")
        assertTrue(app.describe(), app.activity is ScanQrCodeActivity)
        // The scan screen is started with scanCodeType "1" for activation.
        assertEquals("1", app.activity!!.intent.getStringExtra("scanCodeType"))
        // The dialog's bar runs 10 s of the looper's clock (frames only as it advances) and asks at most once a real second.
        ShadowChoreographer.setPaused(true)
        // The QR image encodes the same "BC2026" stored on the device, which lets activation go on
        // after the scan.
        CameraStandIn.show(app.activity!!, CodeUtils.createQRCode("BC2026", 400))
        app.settle()
        assertTrue(app.describe(), app.activity is DeviceDetailActivity && app.texts().contains("设备激活中，请稍候"))
        // Each of 12 rounds moves the looper clock 1 s and waits over a real second, covering the
        // 10 s bar and its at-most-once-a-second requests before the result is read.
        repeat(12) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(1100)
            app.settle()
        }
        // The backend record reads activated only once the app's activation request has reached
        // it.
        assertEquals(true, s.device(id)!!["activated"])
        assertTrue(app.describe(), app.texts().contains("激活成功"))
    }
}
