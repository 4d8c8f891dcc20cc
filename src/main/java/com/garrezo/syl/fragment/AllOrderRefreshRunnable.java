/*
 * Reloads orders from the start: it empties both the fragment's list and the adapter's data,
 * resets the page, issues a fetch, rebinds the adapter and stops the refresh spinner.
 */
package com.garrezo.syl.fragment;

final class AllOrderRefreshRunnable implements Runnable {
    final AllOrderRefreshListener listener;

    AllOrderRefreshRunnable(AllOrderRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // 刷新数据
        listener.fragment.orders.clear();
        listener.fragment.adapter.getData().clear();
        AllOrderFragment.resetPage(listener.fragment);
        listener.fragment.loadOrders();
        listener.fragment.adapter.setNewData(listener.fragment.orders);
        listener.fragment.srlRefresh.setRefreshing(false);
    }
}
