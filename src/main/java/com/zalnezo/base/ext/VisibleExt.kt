package com.zalnezo.base.ext

import android.view.View

/**
 * The function form of [isVisible], which some callers use (kept in its own file, whose class
 * does not hold the property's getter of the same JVM name).
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE
