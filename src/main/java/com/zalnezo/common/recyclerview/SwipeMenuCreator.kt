package com.zalnezo.common.recyclerview

/**
 * Fills the swipe menus of one row of a SwipeRecyclerView: swipeLeftMenu is revealed by swiping
 * the row to the right, swipeRightMenu by swiping it to the left. A row whose menu is left empty
 * does not swipe that way.
 */
fun interface SwipeMenuCreator {
    fun onCreateMenu(swipeLeftMenu: SwipeMenu, swipeRightMenu: SwipeMenu, position: Int)
}
