/*
 * Clears the fragment's goods and the adapter's rows, resets the page, requests orders and hands
 * the empty goods list to the adapter.
 */
package com.garrezo.syl.fragment;

final class CompletedOrderRefreshRunnable implements Runnable {
    final CompletedOrderRefreshListener parent;

    CompletedOrderRefreshRunnable(CompletedOrderRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.fragment.goods.clear();
        parent.fragment.adapter.getData().clear();
        CompletedOrderFragment.resetPage(parent.fragment);
        parent.fragment.loadOrders();
        parent.fragment.adapter.setNewData(parent.fragment.goods);
        // The spinner stops as soon as the request is issued, not when its reply arrives.
        parent.fragment.srlRefresh.setRefreshing(false);
    }
}
