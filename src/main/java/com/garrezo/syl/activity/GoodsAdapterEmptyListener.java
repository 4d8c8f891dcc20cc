/*
 * Holds a reference to AddGoodsActivity and declares the adapter's item-drag listener type, but
 * defines no handler methods.
 */
package com.garrezo.syl.activity;

final class GoodsAdapterEmptyListener implements com.chad.library.adapter.base.listener.OnItemDragListener {
    final AddGoodsActivity activity;

    GoodsAdapterEmptyListener(AddGoodsActivity activity) {
        this.activity = activity;
    }
}
