package com.zalnezo.common.recyclerview

/**
 * Told when an item of a row's swipe menu is tapped. menuBridge says which menu (its direction)
 * and closes it; adapterPosition is the row's position in the adapter.
 */
fun interface OnItemMenuClickListener {
    fun onItemClick(menuBridge: SwipeMenuBridge, adapterPosition: Int)
}
