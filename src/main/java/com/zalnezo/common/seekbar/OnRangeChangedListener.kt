package com.zalnezo.common.seekbar

/**
 * Callbacks of a [RangeSeekBar]. With a single thumb, leftValue is the value and rightValue the
 * upper end of the range; isLeft is always true.
 */
interface OnRangeChangedListener {

    /**
     * The value changed: by the user's finger when isFromUser, otherwise by setProgress or
     * setRange.
     */
    fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean)

    fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean)

    fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean)
}
