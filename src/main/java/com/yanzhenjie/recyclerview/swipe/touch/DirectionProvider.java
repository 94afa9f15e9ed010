package com.yanzhenjie.recyclerview.swipe.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells the swipe helper which drag and swipe directions an item allows (ItemTouchHelper direction flags).
 */
public interface DirectionProvider {

    int getDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    int getSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
