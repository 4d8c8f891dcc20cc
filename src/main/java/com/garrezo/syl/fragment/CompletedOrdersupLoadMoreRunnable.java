package com.garrezo.syl.fragment;

final class CompletedOrdersupLoadMoreRunnable implements Runnable {
    final CompletedOrdersupLoadMoreListener parent;

    CompletedOrdersupLoadMoreRunnable(CompletedOrdersupLoadMoreListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        // page rises on every load-more, with no end check here.
        parent.fragment.page++;
        parent.fragment.loadOrders();
        parent.fragment.adapter.loadMoreComplete();
    }
}
