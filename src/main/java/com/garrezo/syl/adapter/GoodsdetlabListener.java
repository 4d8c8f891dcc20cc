/*
 * Content-click listener for a DragListItem1 row that keeps its GoodsdetlabAdapter and declares no
 * methods of its own.
 */
package com.garrezo.syl.adapter;

import com.garrezo.syl.widget.DragListItem1;

final class GoodsdetlabListener implements DragListItem1.OnContentClickListener {
    final GoodsdetlabAdapter adapter;

    GoodsdetlabListener(GoodsdetlabAdapter adapterVar) {
        this.adapter = adapterVar;
    }
}
