/*
 * Reloads the first goods page for the current category. It empties the fragment's list and the
 * adapter's data, resets paging, and stops the refresh spinner.
 */
package com.garrezo.syl.fragment;

final class StockRefreshRunnable implements Runnable {

    final StockRefreshListener listener;

    StockRefreshRunnable(StockRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.fragment.goods.clear();
        listener.fragment.shopStockAdapter.getData().clear();
        StockPurchaseFragment.resetPaging(listener.fragment);
        // With no category id (-999), the list stays empty and no request is made.
        if (listener.fragment.totalPages > -999) {
            listener.fragment.loadPurchaseList(listener.fragment.totalPages, 0);
            listener.fragment.shopStockAdapter.setNewData(listener.fragment.goods);
        }
        // The spinner stops as soon as the request is sent, not when the response arrives.
        listener.fragment.srlRefresh.setRefreshing(false);
    }
}
