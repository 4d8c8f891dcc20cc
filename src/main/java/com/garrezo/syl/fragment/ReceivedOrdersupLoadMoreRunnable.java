package com.garrezo.syl.fragment;

final class ReceivedOrdersupLoadMoreRunnable implements Runnable {
    final ReceivedOrdersupLoadMoreListener listener;

    ReceivedOrdersupLoadMoreRunnable(final ReceivedOrdersupLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The page is advanced before loading, so the request fetches the next supplier page.
        ++this.listener.fragment.page;
        this.listener.fragment.loadSupplierOrders();
        this.listener.fragment.adapter.loadMoreComplete();
    }
}
