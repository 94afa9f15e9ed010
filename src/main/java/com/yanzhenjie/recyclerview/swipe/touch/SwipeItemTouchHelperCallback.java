/*
 * ItemTouchHelper callback that turns enable flags, a direction source and two listeners into
 * swipe and drag behaviour. getMovementFlags uses the DirectionProvider when one is set, and
 * otherwise picks directions from the layout manager type and orientation. During a swipe,
 * onChildDraw fades the row by how far it has moved. Moves and swipes both go to ItemMoveListener,
 * while SwipeListener gets state changes: non-idle states from onSelectedChanged and idle from
 * clearView.
 */
package com.yanzhenjie.recyclerview.swipe.touch;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Returned from isLongPressDragEnabled and isItemViewSwipeEnabled; both default to false, so
     * nothing moves until enabled.
     */
    private boolean dragEnabled;
    private boolean swipeEnabled;

    private DirectionProvider directionProvider;
    private ItemMoveListener moveListener;
    private SwipeListener swipeListener;

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    public void setDragListener(ItemMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A provider overrides all layout-based defaults below.
        if (directionProvider != null) {
            int dragFlags = directionProvider.getDragFlags(recyclerView, viewHolder);
            int swipeFlags = directionProvider.getSwipeFlags(recyclerView, viewHolder);
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Grid is tested first because GridLayoutManager extends LinearLayoutManager and would
        // otherwise take the linear branch. Flags follow ItemTouchHelper's UP 1, DOWN 2, LEFT 4
        // and RIGHT 8, so 15 means all four directions, 3 means up/down and 12 means left/right.
        if (layoutManager instanceof GridLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            // 0 is RecyclerView's horizontal orientation and 1 its vertical.
            if (orientation == 0) {
                // 水平方向：四向拖拽，上下侧滑
                return makeMovementFlags(15, 3);
            } else {
                // 竖直方向：四向拖拽，左右侧滑
                return makeMovementFlags(15, 12);
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == 0) {
                // 水平方向：左右拖拽，上下侧滑
                return makeMovementFlags(12, 3);
            } else {
                // 竖直方向：上下拖拽，左右侧滑
                return makeMovementFlags(3, 12);
            }
        } else {
            // Any other layout manager gets no drag and no swipe.
            return makeMovementFlags(0, 0);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                  int actionState, boolean isCurrentlyActive) {
        // 侧滑状态
        if (actionState == 1) {
            // actionState 1 is the swipe state; drag and idle keep the alpha untouched. Alpha
            // falls with offset along the swipe axis: a 1000 px wide row in a vertical list
            // dragged dX = 250 fades to 0.75.
            float alpha = 1;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
                if (orientation == 0) {
                    // 水平方向，透明度变化
                    alpha = 1 - Math.abs(dY) / viewHolder.itemView.getHeight();
                } else if (orientation == 1) {
                    // 竖直方向，透明度变化
                    alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
                }
            }
            viewHolder.itemView.setAlpha(alpha);
        }

        // Always delegated, so the default translation of the row still happens.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public void setDirectionProvider(DirectionProvider directionProvider) {
        this.directionProvider = directionProvider;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder fromHolder, RecyclerView.ViewHolder toHolder) {
        // Without a listener the move is refused (false), so no reordering is reported.
        if (moveListener != null) {
            return moveListener.onItemMove(fromHolder, toHolder);
        }
        return false;
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // A completed swipe is reported through the move listener's onItemSelected, not through
        // swipeListener.
        if (moveListener != null) {
            moveListener.onItemSelected(viewHolder);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Idle (0) is skipped here, where ItemTouchHelper may pass a null holder; clearView
        // reports idle with the real holder instead.
        if (swipeListener != null && actionState != 0) {
            swipeListener.onSwipeStateChanged(viewHolder, actionState);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (swipeListener != null) swipeListener.onSwipeStateChanged(viewHolder, 0);
    }
}
