package com.zalnezo.glide.blur

import android.graphics.Bitmap

/**
 * Software blur for when RenderScript is unavailable: three passes of a horizontal and a
 * vertical box blur, which together come close to a Gaussian blur of the same radius.
 */
object FastBlur {

    private const val PASSES = 3

    /**
     * Blurs sentBitmap with the given radius in pixels. With canReuseInBitmap the pixels are
     * written back into sentBitmap (which must then be mutable); otherwise a mutable copy is
     * blurred and returned. A radius below 1 returns the bitmap unblurred. Null if no mutable
     * copy can be made of the bitmap's config.
     */
    fun blur(sentBitmap: Bitmap, radius: Int, canReuseInBitmap: Boolean): Bitmap? {
        val bitmap = if (canReuseInBitmap && sentBitmap.isMutable) {
            sentBitmap
        } else {
            sentBitmap.copy(sentBitmap.config ?: Bitmap.Config.ARGB_8888, true) ?: return null
        }
        if (radius < 1) return bitmap

        val w = bitmap.width
        val h = bitmap.height
        if (w == 0 || h == 0) return bitmap
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val buffer = IntArray(w * h)
        repeat(PASSES) {
            boxBlur(pixels, buffer, w, h, radius, horizontal = true)
            boxBlur(buffer, pixels, w, h, radius, horizontal = false)
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /**
     * One box-blur pass along rows (horizontal) or columns, from src into dst. Each channel of a
     * pixel becomes the mean of the 2 * radius + 1 pixels around it on that line, with the edge
     * pixels repeated past the ends. A running sum keeps the pass linear in the image size.
     */
    private fun boxBlur(src: IntArray, dst: IntArray, w: Int, h: Int, radius: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val length = if (horizontal) w else h
        val step = if (horizontal) 1 else w
        val window = radius * 2 + 1
        // Means are rounded, so repeated passes do not darken the image.
        val half = window / 2
        for (line in 0 until lines) {
            val start = if (horizontal) line * w else line
            var sa = 0
            var sr = 0
            var sg = 0
            var sb = 0
            // Prime the window for position 0: indices -radius..radius, clamped to the line.
            for (i in -radius..radius) {
                val p = src[start + i.coerceIn(0, length - 1) * step]
                sa += p ushr 24
                sr += (p shr 16) and 0xFF
                sg += (p shr 8) and 0xFF
                sb += p and 0xFF
            }
            for (i in 0 until length) {
                dst[start + i * step] = (((sa + half) / window) shl 24) or
                        (((sr + half) / window) shl 16) or
                        (((sg + half) / window) shl 8) or
                        ((sb + half) / window)
                // Slide the window one pixel: drop i - radius, add i + radius + 1.
                val out = src[start + (i - radius).coerceIn(0, length - 1) * step]
                val inc = src[start + (i + radius + 1).coerceIn(0, length - 1) * step]
                sa += (inc ushr 24) - (out ushr 24)
                sr += ((inc shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                sg += ((inc shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                sb += (inc and 0xFF) - (out and 0xFF)
            }
        }
    }
}
