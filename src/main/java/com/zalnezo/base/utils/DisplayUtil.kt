/*
 * Converts dp to px with the display density of the application, or of a given context.
 */
package com.zalnezo.base.utils

import android.content.Context
import com.zalnezo.base.helper.ArrowAppHelper

object DisplayUtil {

    private val density: Float
        get() = ArrowAppHelper.getApplication().resources.displayMetrics.density

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 3 dp at density 2.75 is 8.25,
     * which gives 8.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * density

    @JvmStatic
    fun dp2Pix(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
