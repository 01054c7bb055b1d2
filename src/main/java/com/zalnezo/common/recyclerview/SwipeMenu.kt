package com.zalnezo.common.recyclerview

/**
 * The items of one side's swipe menu of a row, laid out from left to right in the order
 * they are added.
 */
class SwipeMenu internal constructor(
    /**
     * [SwipeRecyclerView.LEFT_DIRECTION] or [SwipeRecyclerView.RIGHT_DIRECTION].
     */
    val direction: Int
) {

    internal val menuItems = mutableListOf<SwipeMenuItem>()

    fun addMenuItem(item: SwipeMenuItem) {
        menuItems.add(item)
    }

    internal fun hasMenuItems(): Boolean = menuItems.isNotEmpty()
}
