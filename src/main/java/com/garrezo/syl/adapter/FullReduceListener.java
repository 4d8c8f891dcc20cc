/*
 * Content-click listener for a DragListItem3 row; it keeps a reference to its FullReduceAdapter
 * and declares no methods of its own.
 */
package com.garrezo.syl.adapter;

import com.garrezo.syl.widget.DragListItem3;

final class FullReduceListener implements DragListItem3.OnContentClickListener {
    final FullReduceAdapter adapter;

    FullReduceListener(FullReduceAdapter adapterVar) {
        this.adapter = adapterVar;
    }
}
