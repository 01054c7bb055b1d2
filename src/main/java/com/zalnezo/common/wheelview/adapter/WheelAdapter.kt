package com.zalnezo.common.wheelview.adapter

/**
 * Items of a WheelView. The wheel shows each item's toString().
 */
interface WheelAdapter<T> {

    /**
     * Number of items.
     */
    fun getItemsCount(): Int

    /**
     * The item at index, 0 until getItemsCount().
     */
    fun getItem(index: Int): T

    /**
     * Index of o, or -1 if it is not an item.
     */
    fun indexOf(o: T): Int
}
