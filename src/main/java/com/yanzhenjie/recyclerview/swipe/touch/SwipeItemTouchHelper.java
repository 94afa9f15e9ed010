/*
 * ItemTouchHelper whose behaviour comes entirely from one SwipeItemTouchHelperCallback it creates
 * for itself. Every setter and query below forwards to that callback, so the helper holds no
 * settings of its own.
 */
package com.yanzhenjie.recyclerview.swipe.touch;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * <p> Swipe and Drag. </p>
 */
public class SwipeItemTouchHelper extends ItemTouchHelper {

    /**
     * Same instance handed to super, which keeps the forwarded settings and the helper's behaviour
     * in sync.
     */
    private SwipeItemTouchHelperCallback callback;

    public SwipeItemTouchHelper() {
        this(new SwipeItemTouchHelperCallback());
    }

    /**
     * Private, so callers cannot pair the helper with a different callback from the one it stores.
     */
    private SwipeItemTouchHelper(SwipeItemTouchHelperCallback callback) {
        super(callback);
        this.callback = callback;
    }

    public void setDirectionProvider(DirectionProvider directionProvider) {
        callback.setDirectionProvider(directionProvider);
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        callback.setSwipeListener(swipeListener);
    }

    public void setDragListener(ItemMoveListener moveListener) {
        callback.setDragListener(moveListener);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        callback.setSwipeEnabled(swipeEnabled);
    }

    public void setDragEnabled(boolean dragEnabled) {
        callback.setDragEnabled(dragEnabled);
    }

    /**
     * Reads back the callback overrides that ItemTouchHelper itself consults.
     */
    public boolean isSwipeEnabled() {
        return callback.isItemViewSwipeEnabled();
    }

    public boolean isDragEnabled() {
        return callback.isLongPressDragEnabled();
    }
}
