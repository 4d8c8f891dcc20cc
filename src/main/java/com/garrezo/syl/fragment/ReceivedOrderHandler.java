/*
 * A main-thread Handler that reloads the received-order list when it gets message what == 1. It
 * clears both the fragment's goods list and the adapter's data, restarts paging, calls loadOrders
 * and then gives goods to the adapter. Any other what value gets only the base handling.
 */
package com.garrezo.syl.fragment;

import android.os.Handler;
import android.os.Message;

final class ReceivedOrderHandler extends Handler {
    final ReceivedOrderFragment fragment;

    ReceivedOrderHandler(final ReceivedOrderFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(final Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            this.fragment.goods.clear();
            this.fragment.adapter.getData().clear();
            ReceivedOrderFragment.resetPage(this.fragment);
            this.fragment.loadOrders();
            this.fragment.adapter.setNewData(this.fragment.goods);
        }
    }
}
