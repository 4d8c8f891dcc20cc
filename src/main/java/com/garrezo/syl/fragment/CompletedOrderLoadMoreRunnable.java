/*
 * Loads the next page of orders by raising fragment.page by one and then calling loadOrders. If
 * the network check fails afterwards, the increment is undone and load-more is finished.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.utils.HttpUtils;

final class CompletedOrderLoadMoreRunnable implements Runnable {
    final CompletedOrderLoadMoreListener parent;

    CompletedOrderLoadMoreRunnable(CompletedOrderLoadMoreListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.fragment.page++;
        parent.fragment.loadOrders();
        // With network, this runnable leaves the footer open; CompletedOrderListCallback calls
        // loadMoreComplete when it runs.
        if (!HttpUtils.isNetworkAvailable(parent.fragment.getContext())) {
            // Nothing was sent: the page goes back and load-more may fire again.
            parent.fragment.page--;
            parent.fragment.adapter.loadMoreComplete();
        }
    }
}
