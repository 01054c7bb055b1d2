package com.zalnezo.common.wheelview.listener

/**
 * Told the index of the item a WheelView has settled on after the user scrolled it.
 */
fun interface OnItemSelectedListener {
    fun onItemSelected(index: Int)
}
