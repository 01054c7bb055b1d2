/*
 * Receiver for drag moves and swipes, reported by adapter position.
 */
package com.zalnezo.base.adapter;

public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onSwiped(int position);
}
