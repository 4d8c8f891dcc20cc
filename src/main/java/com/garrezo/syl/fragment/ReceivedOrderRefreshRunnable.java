/*
 * Reloads received orders from the first page and stops the refresh spinner.
 */
package com.garrezo.syl.fragment;

final class ReceivedOrderRefreshRunnable implements Runnable {
    final ReceivedOrderRefreshListener listener;

    ReceivedOrderRefreshRunnable(final ReceivedOrderRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.fragment.goods.clear();
        // Both lists are cleared because goods holds only the last page parsed, while the
        // adapter's data can hold every appended page.
        this.listener.fragment.adapter.getData().clear();
        ReceivedOrderFragment.resetPage(this.listener.fragment);
        this.listener.fragment.loadOrders();
        this.listener.fragment.adapter.setNewData(this.listener.fragment.goods);
        // The spinner stops in this same pass, not in the list callback.
        this.listener.fragment.srlRefresh.setRefreshing(false);
    }
}
