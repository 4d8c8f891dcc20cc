/*
 * Requests the next page of supplier orders and steps the page back when the device is offline.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.utils.HttpUtils;

final class ReceivedOrdersupLoadMoreRunnable implements Runnable {
    final ReceivedOrdersupLoadMoreListener listener;

    ReceivedOrdersupLoadMoreRunnable(final ReceivedOrdersupLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The page is raised before loadSupplierOrders runs, so that call already sees the next
        // value: page 2 becomes 3.
        ++this.listener.fragment.page;
        this.listener.fragment.loadSupplierOrders();
        if (!HttpUtils.isNetworkAvailable(this.listener.fragment.getContext())) {
            // Nothing was sent: the page goes back and load-more may fire again.
            this.listener.fragment.page--;
            this.listener.fragment.adapter.loadMoreComplete();
        }
    }
}
