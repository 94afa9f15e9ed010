package com.yanzhenjie.recyclerview.swipe.touch;

import androidx.recyclerview.widget.c_2;

/**
 * <p> Swipe and Drag. </p>
 */
public class SwipeItemTouchHelper extends c_2 {

    /**
     * Every setter forwards to this callback. The helper keeps no state of its own.
     */
    private SwipeItemTouchHelperCallback callback;

    public SwipeItemTouchHelper() {
        this(new SwipeItemTouchHelperCallback());
    }

    private SwipeItemTouchHelper(SwipeItemTouchHelperCallback callback) {
        super(callback);
        // The cast throws ClassCastException if d() returns any other type.
        this.callback = (SwipeItemTouchHelperCallback) d();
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

    public boolean isSwipeEnabled() {
        return callback.b();
    }

    public boolean isDragEnabled() {
        return callback.c();
    }
}
