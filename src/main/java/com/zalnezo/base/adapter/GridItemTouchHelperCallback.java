/*
 * Lets a RecyclerView's items, grid cells included, be reordered by long-press drag, with swiping
 * turned off. Each accepted move is passed to the ItemTouchHelperAdapter given at construction.
 */
package com.zalnezo.base.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperAdapter adapter;

    public GridItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // 长按拖拽打开
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // 滑动删除关闭
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // All four directions are enabled so a dragged cell can cross rows as well as columns;
        // swipe flags are zero, matching isItemViewSwipeEnabled.
        int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT
                | ItemTouchHelper.DOWN;
        int swipeFlags = 0;
        //设置拖拽的标志位
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // Items of different view types never swap; returning false leaves the dragged view where
        // it is.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }
}
