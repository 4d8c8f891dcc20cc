/*
 * Handles the message with what equal to 1 by clearing both goods lists, resetting the page,
 * reloading orders and giving the adapter the emptied goods list. Any other message only reaches
 * the base Handler.
 */
package com.garrezo.syl.fragment;

import android.os.Handler;
import android.os.Message;

final class CompletedOrderHandler extends Handler {
    final CompletedOrderFragment fragment;

    CompletedOrderHandler(CompletedOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            fragment.goods.clear();
            fragment.adapter.getData().clear();
            CompletedOrderFragment.resetPage(fragment);
            fragment.loadOrders();
            fragment.adapter.setNewData(fragment.goods);
        }
    }
}
