package com.zalnezo.glide.transformation

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.util.Util
import java.nio.charset.Charset

/**
 * Base of this package's bitmap transformations: like Glide's own BitmapTransformation, but the
 * transform also receives the application context (RenderScript needs one), and subclasses can
 * carry the source's density over to the bitmap they draw into.
 */
abstract class BitmapTransformation : Transformation<Bitmap> {

    override fun transform(
        context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int
    ): Resource<Bitmap> {
        require(Util.isValidDimensions(outWidth, outHeight)) {
            "Cannot apply transformation on width: $outWidth or height: $outHeight less than or equal to zero and not Target.SIZE_ORIGINAL"
        }
        val pool = Glide.get(context).bitmapPool
        val toTransform = resource.get()
        val targetWidth = if (outWidth == Target.SIZE_ORIGINAL) toTransform.width else outWidth
        val targetHeight = if (outHeight == Target.SIZE_ORIGINAL) toTransform.height else outHeight
        val transformed = transform(context.applicationContext, pool, toTransform, targetWidth, targetHeight)
        // An untouched bitmap keeps its resource; a new one is wrapped so it returns to the pool.
        return if (toTransform == transformed) {
            resource
        } else {
            BitmapResource.obtain(transformed, pool) ?: resource
        }
    }

    /**
     * Transforms toTransform for a target of outWidth x outHeight pixels, taking any bitmap it
     * needs from pool.
     */
    protected abstract fun transform(
        context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int
    ): Bitmap

    /**
     * Gives canvasBitmap the density of toTransform, so the result is shown at the source's size.
     */
    protected fun setCanvasBitmapDensity(toTransform: Bitmap, canvasBitmap: Bitmap) {
        canvasBitmap.density = toTransform.density
    }

    companion object {
        /**
         * Charset of the strings subclasses write into their cache keys.
         */
        @JvmField
        val CHARSET: Charset = Key.CHARSET
    }
}
