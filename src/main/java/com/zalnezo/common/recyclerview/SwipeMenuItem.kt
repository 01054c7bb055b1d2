package com.zalnezo.common.recyclerview

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * One button of a swipe menu: a coloured area with a centred text. width and height are in
 * pixels, or ViewGroup.LayoutParams.MATCH_PARENT (the row's height) and WRAP_CONTENT (fit the
 * text).
 */
class SwipeMenuItem(private val context: Context) {

    @ColorInt
    internal var backgroundColor: Int = Color.TRANSPARENT
        private set
    internal var title: String = ""
        private set
    @ColorInt
    internal var titleColor: Int = Color.BLACK
        private set
    internal val titleSizeSp: Float = 16f
    internal var itemWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        private set
    internal var itemHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT
        private set

    /**
     * Background colour, as a colour resource.
     */
    fun setBackground(@ColorRes resId: Int): SwipeMenuItem {
        backgroundColor = ContextCompat.getColor(context, resId)
        return this
    }

    fun setText(text: String): SwipeMenuItem {
        title = text
        return this
    }

    fun setTextColor(@ColorInt color: Int): SwipeMenuItem {
        titleColor = color
        return this
    }

    fun setWidth(width: Int): SwipeMenuItem {
        itemWidth = width
        return this
    }

    fun setHeight(height: Int): SwipeMenuItem {
        itemHeight = height
        return this
    }
}
