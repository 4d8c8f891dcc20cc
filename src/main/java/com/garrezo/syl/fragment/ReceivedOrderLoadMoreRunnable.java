package com.garrezo.syl.fragment;

final class ReceivedOrderLoadMoreRunnable implements Runnable {
    final ReceivedOrderLoadMoreListener listener;

    ReceivedOrderLoadMoreRunnable(final ReceivedOrderLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The page is advanced before loading, so the request asks for the following page.
        ++this.listener.fragment.page;
        this.listener.fragment.loadOrders();
        this.listener.fragment.adapter.loadMoreComplete();
    }
}
