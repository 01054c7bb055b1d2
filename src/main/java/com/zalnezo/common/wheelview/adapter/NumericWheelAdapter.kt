package com.zalnezo.common.wheelview.adapter

/**
 * The whole numbers minValue..maxValue, both included. Items are Int values; an index outside
 * the range gives 0.
 */
class NumericWheelAdapter(private val minValue: Int, private val maxValue: Int) : WheelAdapter<Any> {

    override fun getItem(index: Int): Any {
        return if (index in 0 until getItemsCount()) minValue + index else 0
    }

    override fun getItemsCount(): Int = (maxValue - minValue + 1).coerceAtLeast(0)

    override fun indexOf(o: Any): Int {
        val value = (o as? Int) ?: o.toString().toIntOrNull() ?: return -1
        return if (value in minValue..maxValue) value - minValue else -1
    }
}
