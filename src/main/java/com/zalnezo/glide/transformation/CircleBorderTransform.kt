package com.zalnezo.glide.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CircleCrop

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
        val centerX = (outWidth / 2).toFloat()
        val centerY = (outHeight / 2).toFloat()
        // The stroke is centred on the circle's path, so half its width is taken off to keep the
        // border inside the bitmap. For example, 200x200 with borderWidth 8 gives radius 96.
        val radius = centerX.coerceAtMost(centerY) - borderWidth / 2
        // 在图片外层绘制边框
        canvas.drawCircle(centerX, centerY, radius, borderPaint)
        // Detaches the bitmap from the canvas before it is returned.
        canvas.setBitmap(null)
        return source
    }

}
