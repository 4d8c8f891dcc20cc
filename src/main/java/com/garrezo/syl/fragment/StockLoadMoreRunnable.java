/*
 * Requests the next goods page in append mode when a category id is set. page is incremented
 * before loadPurchaseList is called with type 1, and it is undone when offline.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.utils.HttpUtils;

final class StockLoadMoreRunnable implements Runnable {

    final StockLoadMoreListener listener;

    StockLoadMoreRunnable(StockLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The value -999 means the category has no children; then only the load-more state is
        // completed.
        if (listener.fragment.totalPages > -999) {
            listener.fragment.page++;
            listener.fragment.loadPurchaseList(listener.fragment.totalPages, 1);
            // When online, the request's callback completes load-more, so the method returns here.
            if (HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
                return;
            }
            // Nothing was sent: the page goes back and load-more may fire again.
            listener.fragment.page--;
        }
        listener.fragment.shopStockAdapter.loadMoreComplete();
    }
}
