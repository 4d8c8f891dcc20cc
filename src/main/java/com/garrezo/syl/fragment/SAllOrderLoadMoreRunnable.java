/*
 * Fetches the next page for the all-orders screen and rolls the page back if the device is
 * offline.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.utils.HttpUtils;

final class SAllOrderLoadMoreRunnable implements Runnable {
    final SAllOrderLoadMoreListener listener;

    SAllOrderLoadMoreRunnable(final SAllOrderLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The page is raised before loadOrders, so that call sees the new value, and 1 becomes 2.
        // The network check that follows uses MyApplication's context, not the fragment's.
        ++this.listener.fragment.page;
        this.listener.fragment.loadOrders();
        if (!HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
            // Nothing was sent: the page goes back and load-more may fire again.
            this.listener.fragment.page--;
            this.listener.fragment.adapter.loadMoreComplete();
        }
    }
}
