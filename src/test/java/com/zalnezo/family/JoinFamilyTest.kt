/*
 * Checks joining a family by scanning an invite code. The test writes an invite row straight into
 * the backend, then feeds the scan screen a decoded result, bypassing the camera. A code joins
 * once. The same code scanned again is refused, and home lists the joined family.
 */
package com.zalnezo.family

import android.Manifest
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.zalnezo.backend.seedFamily
import com.zalnezo.family.FamilyApp.backend
import com.zalnezo.main.MainActivity
import com.zalnezo.zxing.activity.ScanQrCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Join a family by scanning its invitation QR code; home then shows it. */
@RunWith(RobolectricTestRunner::class)
class JoinFamilyTest {

    @Before
    fun start() {
        FamilyApp.reset()
        // Camera permission is granted up front, for the scan screen that needs it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /** What the camera reads from the code (the QrCode JSON the invite screen draws). */
    private fun scan(app: com.rallerex.app.AppDriver, code: String) {
        (app.activity as ScanQrCodeActivity).onScanResultCallback(
            Result("{\"type\":\"5\",\"content\":\"$code\"}", null, null, BarcodeFormat.QR_CODE)
        )
        // settle lets the work started by the callback finish before the test asserts.
        app.settle()
    }

    @Test
    fun aScannedCodeJoinsOnceAndHomeShowsTheNewFamily() {
        val me = FamilyApp.user("13800000081")
        val homeId = backend.seedFamily(FamilyApp.user("13800000082"), "孙家")
        val app = FamilyApp.login("13800000081")
        // The owner's invite screen asks the stand-in for the code its QR image carries.
        val code = synchronized(backend.tables) {
            // The invite row is added directly with a fresh id as its code, role "2" and all
            // devices.
            backend.newId().also { backend.table("invites").add(mutableMapOf("code" to it, "groupId" to homeId, "role" to "2", "deviceIdsAll" to true, "deviceIds" to "")) }
        }

        app.tap("@id/iv_home_item_add").tap("扫一扫")
        assertTrue(app.describe(), app.activity is ScanQrCodeActivity)
        scan(app, code)
        // The scan added me to 孙家 as a guest.
        assertEquals("2", FamilyApp.member(homeId, me)!!["role"])
        // A successful join closes the scanner.
        assertTrue(app.describe(), app.activity !is ScanQrCodeActivity)

        app.tap("@id/iv_home_item_add").tap("扫一扫")
        scan(app, code)
        // The code has been used, so the second scan is refused and the scanner stays open.
        assertEquals("邀请已失效", app.toast())
        assertTrue(app.activity is ScanQrCodeActivity)

        // Two backs leave the scanner and the screen under it, reaching home.
        app.back().back()
        assertTrue(app.describe(), app.activity is MainActivity && app.texts().contains("孙家"))
    }
}
