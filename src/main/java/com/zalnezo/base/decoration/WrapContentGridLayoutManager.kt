package com.zalnezo.base.decoration

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A GridLayoutManager that survives the adapter changing under a layout pass (the list is
 * reloaded while it is laid out).
 */
class WrapContentGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The data changed without a notify in between; the next pass lays out again.
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
