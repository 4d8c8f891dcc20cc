package com.garrezo.syl.fragment;

final class StockLoadMoreRunnable implements Runnable {

    final StockLoadMoreListener listener;

    StockLoadMoreRunnable(StockLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Any value above -999 is treated as a category id. The page count goes up before the
        // request.
        if (listener.fragment.totalPages > -999) {
            listener.fragment.page++;
            listener.fragment.loadPurchaseList(listener.fragment.totalPages, 1);
        }
        listener.fragment.shopStockAdapter.loadMoreComplete();
    }
}
