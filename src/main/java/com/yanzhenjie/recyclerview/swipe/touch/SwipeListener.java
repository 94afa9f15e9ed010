package com.yanzhenjie.recyclerview.swipe.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when an item's swipe or drag state changes; state 0 (idle) when the item is released.
 */
public interface SwipeListener {

    void onSwipeStateChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}
