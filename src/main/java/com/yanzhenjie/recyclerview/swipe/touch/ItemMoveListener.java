/*
 * Receives drag moves, reporting whether each was accepted, plus swiped items.
 */
package com.yanzhenjie.recyclerview.swipe.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemMoveListener {

    void onItemSelected(RecyclerView.ViewHolder fromHolder);

    boolean onItemMove(RecyclerView.ViewHolder fromHolder, RecyclerView.ViewHolder toHolder);

}
