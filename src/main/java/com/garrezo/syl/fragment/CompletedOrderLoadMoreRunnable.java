package com.garrezo.syl.fragment;

final class CompletedOrderLoadMoreRunnable implements Runnable {
    final CompletedOrderLoadMoreListener parent;

    CompletedOrderLoadMoreRunnable(CompletedOrderLoadMoreListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        // page rises before loadOrders on every load-more, with no end check here.
        parent.fragment.page++;
        parent.fragment.loadOrders();
        parent.fragment.adapter.loadMoreComplete();
    }
}
