package com.garrezo.syl.fragment;

final class SAllOrderLoadMoreRunnable implements Runnable {
    final SAllOrderLoadMoreListener listener;

    SAllOrderLoadMoreRunnable(final SAllOrderLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The page is advanced before loading, so the next page is requested.
        ++this.listener.fragment.page;
        this.listener.fragment.loadOrders();
        this.listener.fragment.adapter.loadMoreComplete();
    }
}
