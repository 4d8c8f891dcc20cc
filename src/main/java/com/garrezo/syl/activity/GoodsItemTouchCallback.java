/*
 * Enables drag-to-reorder on the image list. Grids allow drags in all four directions and other
 * layouts only vertically; swiping is turned off. onMove reorders the adapter's data during the
 * drag, and clearView rebinds every row once the drag ends.
 */
package com.garrezo.syl.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.Collections;

final class GoodsItemTouchCallback extends ItemTouchHelper.Callback {
    final AddGoodsActivity activity;

    GoodsItemTouchCallback(AddGoodsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // A grid can move an item sideways into the next cell, so LEFT and RIGHT are only allowed
        // there.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            // With zero swipe flags ItemTouchHelper never starts a swipe, so onSwiped is left
            // empty.
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    @Override
    public final boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {

        int draggedPosition = viewHolder.getAdapterPosition();
        int targetPosition = target.getAdapterPosition();

        // Adjacent swaps shift every item in between by one place. For example, moving 1 to 4
        // swaps (1,2), (2,3) and (3,4), so the item lands at 4 and the old items 2 to 4 move to 1
        // to 3, the same shift notifyItemMoved animates; a single swap of 1 and 4 would not match
        // it.
        if (draggedPosition < targetPosition) {
            for (int i = draggedPosition; i < targetPosition; i++) {
                Collections.swap(activity.adapter.getData(), i, i + 1);
            }
        } else {
            for (int i = draggedPosition; i > targetPosition; i--) {
                Collections.swap(activity.adapter.getData(), i, i - 1);
            }
        }

        // notifyItemMoved animates the move; every row is rebound once the drag ends.
        activity.adapter.notifyItemMoved(draggedPosition, targetPosition);


        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the drag
        // from the new position.
        return true;
    }

    /**
     * The drag has ended: rebinds every row, so the main-image mark is on the first image.
     */
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
