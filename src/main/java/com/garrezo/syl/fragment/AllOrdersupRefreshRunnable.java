/*
 * Restarts the order list from the first page. It empties both the fragment's list and the
 * adapter's data, resets page, calls loadOrders, gives the adapter the fragment's list and stops
 * the spinner.
 */
package com.garrezo.syl.fragment;

final class AllOrdersupRefreshRunnable implements Runnable {
    final AllOrdersupRefreshListener listener;

    AllOrdersupRefreshRunnable(AllOrdersupRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.fragment.goods.clear();
        listener.fragment.adapter.getData().clear();
        AllOrdersupFragment.resetPage(this.listener.fragment);
        this.listener.fragment.loadOrders();
        this.listener.fragment.adapter.setNewData(this.listener.fragment.goods);
        this.listener.fragment.srlRefresh.setRefreshing(false);
    }
}
