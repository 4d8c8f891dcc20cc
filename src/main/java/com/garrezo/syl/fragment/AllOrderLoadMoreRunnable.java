package com.garrezo.syl.fragment;

final class AllOrderLoadMoreRunnable implements Runnable {
    final AllOrderLoadMoreListener listener;

    AllOrderLoadMoreRunnable(AllOrderLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // page rises first, so loadOrders runs with the next page number.
        listener.fragment.page++;
        listener.fragment.loadOrders();
        listener.fragment.adapter.loadMoreComplete();
    }
}
