/*
 * Produces a blurred, downsampled copy of a bitmap. The source is drawn at 1/sampling scale into a
 * pooled ARGB_8888 bitmap, which is then blurred with RSBlur, or with FastBlur when RenderScript
 * throws. Radius and sampling make up equality, the hash and the disk cache key, so two
 * transformations with the same pair share cached results.
 */
package com.zalnezo.glide.transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.RSRuntimeException
import com.zalnezo.glide.blur.FastBlur
import com.zalnezo.glide.blur.RSBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.security.MessageDigest

/**
 * Blur an image using a Gaussian blur.
 */
class BlurTransformation @JvmOverloads constructor(
        private val radius: Int = MAX_RADIUS, private val sampling: Int = DEFAULT_DOWN_SAMPLING
) : BitmapTransformation() {

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // This is integer division: with sampling 4, a 1000x750 source gives 250x187. Sampling
        // must be at least 1.
        val scaledWidth = width / sampling
        val scaledHeight = height / sampling
        var bitmap: Bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
        setCanvasBitmapDensity(toTransform, bitmap)
        val canvas = Canvas(bitmap)
        // Scaling the canvas by 1/sampling lets the full source, drawn at the origin, fill the
        // smaller bitmap, and the filter flag smooths the reduction.
        canvas.scale(1 / sampling.toFloat(), 1 / sampling.toFloat())
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        try {
            //for RenderScript
            bitmap = RSBlur.blur(context, bitmap, radius)
        } catch (e: RSRuntimeException) {
            //for fastBlur
            return FastBlur.blur(bitmap, radius, true)!!
        }
        return bitmap
    }

    override fun toString(): String {
        return "BlurTransformation(radius=$radius, sampling=$sampling)"
    }

    override fun equals(other: Any?): Boolean {
        return other is BlurTransformation && other.radius == radius && other.sampling == sampling
    }

    override fun hashCode(): Int {
        return -1190085729 + radius * 1000 + sampling * 10
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key bytes are the ID followed by radius and sampling as decimal text.
        messageDigest.update((ID + radius + sampling).toByteArray(CHARSET))
    }

    companion object {
        private const val VERSION = 1
        private const val ID = "com.sum.glide.transformation.BlurTransformation.$VERSION"
        private const val MAX_RADIUS = 25
        private const val DEFAULT_DOWN_SAMPLING = 1
    }
}
