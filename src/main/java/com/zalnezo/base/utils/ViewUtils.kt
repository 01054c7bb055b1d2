package com.zalnezo.base.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

object ViewUtils {

    /**
     * Clips the view to a rounded rectangle of [radius] px.
     */
    @JvmStatic
    fun setClipViewCornerRadius(view: View?, radius: Int) {
        view ?: return
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius.toFloat())
            }
        }
        view.clipToOutline = true
    }

    /**
     * Texts longer than 10 characters are cut to 10 and end in "...".
     */
    @JvmStatic
    fun limitString(text: String): String = if (text.length > 10) text.take(10) + "..." else text
}
