/*
 * Stand-in for the phone's camera (hardware CameraX cannot open under Robolectric): it hands the
 * scan screen's scanner one frame showing a picture, as CameraX's image analysis would, in the
 * camera's YUV_420_888 format (its luminance plane). What the screen does with it - the ZXing
 * decoding and the result callback - is the real code.
 */
package com.zalnezo.zxing.standin

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.ImageFormat
import androidx.camera.core.ImageProxy
import com.king.zxing.DefaultCameraScan
import java.lang.reflect.Proxy
import java.nio.ByteBuffer

object CameraStandIn {

    /** The camera points at the picture for one frame; the picture fills the middle half of the view. */
    fun show(activity: Activity, picture: Bitmap) {
        val scan = activity.javaClass.getDeclaredField("mCameraScan").apply { isAccessible = true }.get(activity)
        DefaultCameraScan::class.java.getDeclaredMethod("lambda\$null\$3", ImageProxy::class.java)
            .apply { isAccessible = true }.invoke(scan, frame(picture))
    }

    private fun frame(picture: Bitmap): ImageProxy {
        val pw = picture.width
        val ph = picture.height
        val pixels = IntArray(pw * ph).also { picture.getPixels(it, 0, pw, 0, 0, pw, ph) }
        val w = pw * 2
        val h = ph * 2
        val luma = ByteArray(w * h) { i ->
            val x = i % w - pw / 2
            val y = i / w - ph / 2
            val p = if (x in 0 until pw && y in 0 until ph) pixels[y * pw + x] else -1
            (((p shr 16 and 0xff) * 299 + (p shr 8 and 0xff) * 587 + (p and 0xff) * 114) / 1000).toByte()
        }
        val plane = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy.PlaneProxy::class.java)) { _, m, _ ->
            when (m.name) { "getBuffer" -> ByteBuffer.wrap(luma); "getRowStride" -> w; "getPixelStride" -> 1; else -> null }
        }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, m, _ ->
            when (m.name) {
                "getFormat" -> ImageFormat.YUV_420_888
                "getWidth" -> w
                "getHeight" -> h
                "getPlanes" -> arrayOf(plane as ImageProxy.PlaneProxy)
                else -> null
            }
        } as ImageProxy
    }
}
