/*
 * Reloads the all-orders list from the first page and hides the spinner.
 */
package com.garrezo.syl.fragment;

final class SAllOrderRefreshRunnable implements Runnable {
    final SAllOrderRefreshListener listener;

    SAllOrderRefreshRunnable(final SAllOrderRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.fragment.goodsList.clear();
        // The adapter's data is cleared too, because goodsList holds only the last page parsed.
        this.listener.fragment.adapter.getData().clear();
        SAllOrderFragment.resetPage(this.listener.fragment);
        this.listener.fragment.loadOrders();
        this.listener.fragment.adapter.setNewData(this.listener.fragment.goodsList);
        // The spinner stops in this same pass, not when the reply arrives.
        this.listener.fragment.srlRefresh.setRefreshing(false);
    }
}
