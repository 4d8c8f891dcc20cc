package com.garrezo.syl.fragment;

final class AllOrdersupLoadMoreRunnable implements Runnable {
    final AllOrdersupLoadMoreListener listener;

    AllOrdersupLoadMoreRunnable(AllOrdersupLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        AllOrdersupFragment fragment = this.listener.fragment;
        // Page is advanced before the request, so loadOrders asks for the next page.
        ++fragment.page;
        this.listener.fragment.loadOrders();
        this.listener.fragment.adapter.loadMoreComplete();
    }
}
