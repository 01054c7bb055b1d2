package com.zalnezo.zxing

import android.Manifest
import com.zalnezo.backend.seedFamily
import com.zalnezo.backend.seedUser
import com.zalnezo.main.HomeSession
import com.zalnezo.main.MainActivity
import com.zalnezo.zxing.activity.ScanQrCodeActivity
import com.zalnezo.zxing.standin.CameraStandIn
import com.zalnezo.zxing.util.CodeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 14: the camera reads an invitation QR code (decoded by ZXing from the picture) and the user joins that family. */
@RunWith(RobolectricTestRunner::class)
class ScanInviteTest {

    @Test
    fun anInvitationCodeJoinsTheFamilyAndOtherCodesAreIgnored() {
        val s = HomeSession()
        val homeId = s.backend.seedFamily(s.backend.seedUser("13900000077"), "孙家")
        val code = s.backend.newId()
        s.backend.table("invites").add(mutableMapOf("code" to code, "groupId" to homeId, "role" to "1", "deviceIdsAll" to true, "deviceIds" to ""))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val app = s.login().tap("@id/iv_home_item_add").tap("扫一扫")
        assertTrue(app.describe(), app.activity is ScanQrCodeActivity)

        CameraStandIn.show(app.activity!!, CodeUtils.createQRCode("https://example.org/not-an-invite", 400))
        app.settle()
        assertTrue(app.describe(), app.activity is ScanQrCodeActivity && s.backend.table("members").none { it["homeId"] == homeId && it["userId"] == s.user["id"] })

        CameraStandIn.show(app.activity!!, CodeUtils.createQRCode("{\"type\":\"5\",\"content\":\"$code\"}", 400))
        app.settle().frame()
        assertEquals("1", s.backend.table("members").first { it["homeId"] == homeId && it["userId"] == s.user["id"] }["role"])
        assertTrue(app.describe(), app.activity is MainActivity && app.texts().contains("孙家"))
    }
}
