// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library): only the members this app calls.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;

/**
 * Told when a row of a {@code BaseItemDraggableAdapter} starts being dragged. The app's only
 * implementer overrides nothing, so the method does nothing by default.
 */
public interface OnItemDragListener {
    default void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
    }
}
