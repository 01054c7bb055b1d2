package com.zalnezo.common.recyclerview;

import androidx.annotation.NonNull;

/**
 * Handed to {@link OnItemMenuClickListener} with a tapped menu item. The direction is
 * {@link SwipeRecyclerView#RIGHT_DIRECTION} (-1) for the menu revealed by swiping left, and
 * {@link SwipeRecyclerView#LEFT_DIRECTION} (1) for the one revealed by swiping right; the
 * position is the index of the tapped item within its menu.
 */
public class SwipeMenuBridge {

    private final int mDirection;
    private final int mPosition;
    @NonNull
    private final Runnable mCloser;

    SwipeMenuBridge(int direction, int position, @NonNull Runnable closer) {
        mDirection = direction;
        mPosition = position;
        mCloser = closer;
    }

    public int getDirection() {
        return mDirection;
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * Slides the row back over its menu.
     */
    public void closeMenu() {
        mCloser.run();
    }
}
