/*
 * A main-thread Handler that, for message what == 1, clears goodsList and the adapter's data and
 * restarts paging. It then calls loadOrders and gives goodsList to the adapter. Other what values
 * get only the base handling.
 */
package com.garrezo.syl.fragment;

import android.os.Handler;
import android.os.Message;

final class SAllOrderHandler extends Handler {
    final SAllOrderFragment fragment;

    SAllOrderHandler(final SAllOrderFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(final Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            this.fragment.goodsList.clear();
            this.fragment.adapter.getData().clear();
            SAllOrderFragment.resetPage(this.fragment);
            this.fragment.loadOrders();
            this.fragment.adapter.setNewData(this.fragment.goodsList);
        }
    }
}
