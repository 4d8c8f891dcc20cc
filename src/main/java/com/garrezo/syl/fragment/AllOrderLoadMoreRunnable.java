/*
 * Fetches the next page of orders by incrementing the fragment's shared page counter and calling
 * loadOrders. When no network is available, it rolls the counter back and ends the loading state.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.utils.HttpUtils;

final class AllOrderLoadMoreRunnable implements Runnable {
    final AllOrderLoadMoreListener listener;

    AllOrderLoadMoreRunnable(AllOrderLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.fragment.page++;
        listener.fragment.loadOrders();
        if (!HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
            // Nothing was sent: the page goes back and load-more may fire again.
            listener.fragment.page--;
            listener.fragment.adapter.loadMoreComplete();
        }
    }
}
