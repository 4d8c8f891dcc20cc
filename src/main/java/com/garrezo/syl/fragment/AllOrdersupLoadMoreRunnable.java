/*
 * Asks for the next page of orders for AllOrdersupFragment. The page is raised before loadOrders
 * runs, and it is lowered again when no network is available.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.utils.HttpUtils;

final class AllOrdersupLoadMoreRunnable implements Runnable {
    final AllOrdersupLoadMoreListener listener;

    AllOrdersupLoadMoreRunnable(AllOrdersupLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        AllOrdersupFragment fragment = this.listener.fragment;
        // Raised before the request so the new number is the one sent; for example page 2 becomes
        // 3.
        ++fragment.page;
        this.listener.fragment.loadOrders();
        if (!HttpUtils.isNetworkAvailable(this.listener.fragment.getContext())) {
            // Nothing was sent: the page goes back and load-more may fire again.
            this.listener.fragment.page--;
            this.listener.fragment.adapter.loadMoreComplete();
        }
    }
}
