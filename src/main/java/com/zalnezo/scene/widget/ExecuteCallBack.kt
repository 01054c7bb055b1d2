package com.zalnezo.scene.widget

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.scene.adapter.ExecuteSceneAdapter

/**
 * Up/down drag sorting of the scene's actions. The screen starts the drag itself (helper.startDrag
 * on long press) and the list's swipe menus handle swiping, so both are off here. The adapter
 * refuses moves from or onto its fixedPosition row.
 */
class ExecuteCallBack(private val adapter: ExecuteSceneAdapter) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled() = false

    override fun isItemViewSwipeEnabled() = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onSwiped(viewHolder.adapterPosition)
    }
}
