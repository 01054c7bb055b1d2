/*
 * Crops a bitmap to a circle through the library's CircleCrop, then strokes a ring of the given
 * width and color on top of the result. The paint is built once at construction. Both fields feed
 * equality, the hash and the disk cache key, so different borders are cached apart.
 */
package com.zalnezo.glide.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import java.security.MessageDigest

/**
 * 增加边框效果的圆形图片
 */
class CircleBorderTransform(
    private val borderWidth: Float,
    private val borderColor: Int
) : CircleCrop() {

    private var borderPaint: Paint

    init {
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint.color = borderColor
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap { // 获取圆形裁剪后的Bitmap
        val source = super.transform(pool, toTransform, outWidth, outHeight)
        val canvas = Canvas(source)
        val centerX = (source.width / 2).toFloat()
        val centerY = (source.height / 2).toFloat()
        // Subtracting half the stroke keeps the ring inside the bitmap, since a stroke is centred
        // on its path: for a 200x200 result and a 10px border the radius is 95, so the ring spans
        // 90 to 100.
        val radius = centerX.coerceAtMost(centerY) - borderWidth / 2
        // 在图片外层绘制边框
        canvas.drawCircle(centerX, centerY, radius, borderPaint)
        canvas.setBitmap(null)
        return source
    }

    override fun equals(other: Any?): Boolean =
        other is CircleBorderTransform &&
            other.borderWidth == borderWidth &&
            other.borderColor == borderColor

    override fun hashCode(): Int =
        (CACHE_ID.hashCode() * 31 + borderWidth.hashCode()) * 31 + borderColor

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((CACHE_ID + borderWidth + "|" + borderColor).toByteArray(Key.CHARSET))
    }

    private companion object {
        private const val CACHE_ID = "com.zalnezo.glide.transformation.CircleBorderTransform|"
    }

}
