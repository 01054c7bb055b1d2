package com.zalnezo.main.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtil {

    /**
     * Draws the view, at its current size, into a new bitmap.
     */
    fun viewToBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Writes the bitmap to file in the given format; true when the file was written.
     */
    suspend fun save(bitmap: Bitmap, file: File, format: Bitmap.CompressFormat, recycle: Boolean): Boolean =
        withContext(Dispatchers.IO) {
            try {
                file.parentFile?.mkdirs()
                FileOutputStream(file).use { bitmap.compress(format, 100, it) }
            } catch (e: IOException) {
                false
            } finally {
                if (recycle) bitmap.recycle()
            }
        }
}
