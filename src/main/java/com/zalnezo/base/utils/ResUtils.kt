/*
 * Reads strings, colors, pixel sizes and color drawables from the application given by
 * ArrowAppHelper.getApplication(), which must exist before any call, and maps short codes to
 * display text.
 */
package com.zalnezo.base.utils

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.zalnezo.base.helper.ArrowAppHelper

fun getStringArrayFromResource(arrayId: Int): Array<String> =
    ArrowAppHelper.getApplication().resources.getStringArray(arrayId)

fun getStringFromResource(stringId: Int): String = ArrowAppHelper.getApplication().getString(stringId)

fun getStringFromResource(stringId: Int, vararg formatArgs: Any) =
    ArrowAppHelper.getApplication().getString(stringId, *formatArgs)

fun getColorFromResource(colorRes: Int) =
    ContextCompat.getColor(ArrowAppHelper.getApplication(), colorRes)

fun getDimensionFromResource(dimenRes: Int) =
    ArrowAppHelper.getApplication().resources.getDimensionPixelSize(dimenRes)

fun getColorDrawable(colorRes: Int) =
    ColorDrawable(ContextCompat.getColor(ArrowAppHelper.getApplication(), colorRes))

/**
 * "1" gives the Sunday label, on through "7" for Saturday; any other text throws.
 */
fun numberToChineseDay(number: String): String {
    return when (number) {
        "1" -> "周日"
        "2" -> "周一"
        "3" -> "周二"
        "4" -> "周三"
        "5" -> "周四"
        "6" -> "周五"
        "7" -> "周六"
        else -> throw IllegalArgumentException("Number must be between 1 and 7")
    }
}

/**
 * Short single-character form of the numberToChineseDay mapping.
 */
fun numberToChineseDay2(number: String): String {
    return when (number) {
        "1" -> "日"
        "2" -> "一"
        "3" -> "二"
        "4" -> "三"
        "5" -> "四"
        "6" -> "五"
        "7" -> "六"
        else -> throw IllegalArgumentException("Number must be between 1 and 7")
    }
}

/**
 * A null input reaches else and throws.
 */
fun numberToText(number: String?): String {
    return when (number) {
        "0" -> "等于"
        "1" -> "大于"
        "-1" -> "小于"
        else -> throw IllegalArgumentException("")
    }
}

/**
 * A 20-character input yields its first 8 characters, "...", then its last 8; 16 characters or
 * fewer come back unchanged.
 */
fun formatString8(input: String): String {
    return if (input.length > 16) {
        "${input.take(8)}...${input.takeLast(8)}"
    } else {
        input
    }
}

/**
 * JvmName avoids a JVM signature clash with top-level getColorFromResource(Int), since both
 * compile to a static method taking one int.
 */
@JvmName("colorOf")
fun Int.getColorFromResource(): Int = getColorFromResource(this)

/**
 * The one-argument call inside resolves to the top-level function, not back to this extension.
 */
@JvmName("stringOf")
fun Int.getStringFromResource(): String = getStringFromResource(this)
