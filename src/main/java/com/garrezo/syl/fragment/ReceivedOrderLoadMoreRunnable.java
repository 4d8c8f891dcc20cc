/*
 * Fetches the next page of received orders and undoes the page step when the device is offline.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.utils.HttpUtils;

final class ReceivedOrderLoadMoreRunnable implements Runnable {
    final ReceivedOrderLoadMoreListener listener;

    ReceivedOrderLoadMoreRunnable(final ReceivedOrderLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // page is raised before loadOrders is called, so the call already sees the new value: page
        // 1 becomes 2.
        ++this.listener.fragment.page;
        this.listener.fragment.loadOrders();
        if (!HttpUtils.isNetworkAvailable(this.listener.fragment.getContext())) {
            // Nothing was sent: the page goes back and load-more may fire again.
            this.listener.fragment.page--;
            this.listener.fragment.adapter.loadMoreComplete();
        }
    }
}
