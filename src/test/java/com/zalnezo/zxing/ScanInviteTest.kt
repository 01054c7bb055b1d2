/*
 * Checks joining a family by QR code. An invite row is seeded for another user's family, and a
 * JSON payload with type 5 and the invite code as content reaches the scan screen, either as a
 * picture shown through CameraStandIn or as a PNG picked from the gallery. A code that is not an
 * invitation must leave the user on the scan screen with no membership. The invitation must add a
 * member row with the invite's role and return to MainActivity showing the family. PhoneGallery
 * replaces MediaStore.Images.Media.getBitmap so the picked picture is decoded from the registered
 * content stream.
 */
package com.zalnezo.zxing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.ByteArrayInputStream
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** The camera reads an invitation QR code (decoded by ZXing from the picture) and the user joins that family. */
@RunWith(RobolectricTestRunner::class)
class ScanInviteTest {

    @Test
    fun anInvitationCodeJoinsTheFamilyAndOtherCodesAreIgnored() {
        val s = HomeSession()
        val homeId = s.backend.seedFamily(s.backend.seedUser("13900000077"), "孙家")
        val code = s.backend.newId()
        // The invite grants role 1 with deviceIdsAll true; the checks below expect exactly that
        // role on the new member row.
        s.backend.table("invites").add(mutableMapOf("code" to code, "groupId" to homeId, "role" to "1", "deviceIdsAll" to true, "deviceIds" to ""))
        // The camera permission is granted first, so the scan screen needs no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val app = s.login().tap("@id/iv_home_item_add").tap("扫一扫")
        assertTrue(app.describe(), app.activity is ScanQrCodeActivity)

        CameraStandIn.show(app.activity!!, CodeUtils.createQRCode("https://example.org/not-an-invite", 400))
        app.settle()
        // The URL code is ignored: the screen stays open and no member row links the user to the
        // family.
        assertTrue(app.describe(), app.activity is ScanQrCodeActivity && s.backend.table("members").none { it["homeId"] == homeId && it["userId"] == s.user["id"] })

        CameraStandIn.show(app.activity!!, CodeUtils.createQRCode("{\"type\":\"5\",\"content\":\"$code\"}", 400))
        app.settle().frame()
        assertEquals("1", s.backend.table("members").first { it["homeId"] == homeId && it["userId"] == s.user["id"] }["role"])
        assertTrue(app.describe(), app.activity is MainActivity && app.texts().contains("孙家"))
    }

    @Test
    @Config(shadows = [PhoneGallery::class])
    fun anInvitationPickedFromTheGalleryIsDecodedTheSameWay() {
        val s = HomeSession()
        val homeId = s.backend.seedFamily(s.backend.seedUser("13900000078"), "周家")
        val code = s.backend.newId()
        s.backend.table("invites").add(mutableMapOf("code" to code, "groupId" to homeId, "role" to "1", "deviceIdsAll" to true, "deviceIds" to ""))
        val context = RuntimeEnvironment.getApplication()
        // The gallery pick needs the storage permissions as well as the camera permission.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val app = s.login().tap("@id/iv_home_item_add").tap("扫一扫").tap("@id/iv_item_picture_selection")
        assertEquals(Intent.ACTION_PICK, app.external.last().action)
        // The picked photo is a PNG holding the invitation's QR code.
        val matrix = QRCodeWriter().encode("{\"type\":\"5\",\"content\":\"$code\"}", BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        // A set matrix bit draws a black pixel (0) and a clear one a white pixel (0xffffff),
        // giving a dark-on-light code across the 300×300 image.
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }
        val photo = Uri.parse("content://media/external/images/media/9")
        // Each time the photo's content URI is opened, the resolver returns a fresh stream over
        // the same PNG bytes.
        shadowOf(context.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png.toByteArray()) }
        // Delivers an OK result with the photo's URI to the scan screen, which reads the bitmap
        // through PhoneGallery.getBitmap.
        app.answer(Activity.RESULT_OK, Intent().setData(photo)).frame()
        assertEquals("1", s.backend.table("members").first { it["homeId"] == homeId && it["userId"] == s.user["id"] }["role"])
        assertTrue(app.describe(), app.activity is MainActivity && app.texts().contains("周家"))
    }
}

/** The phone's media store reads the picked image (Robolectric's own shadow answers a blank 100×100 bitmap). */
@Implements(MediaStore.Images.Media::class)
class PhoneGallery {
    companion object {
        @JvmStatic
        @Implementation
        fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap = resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
    }
}
