package com.zalnezo.common.wheelview.adapter

/**
 * The items of a list, in its order.
 */
class ArrayWheelAdapter<T>(private val items: List<T>) : WheelAdapter<T> {

    override fun getItem(index: Int): T = items[index]

    override fun getItemsCount(): Int = items.size

    override fun indexOf(o: T): Int = items.indexOf(o)
}
