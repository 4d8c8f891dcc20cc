/*
 * Reloads supplier orders from the first page and turns off the refresh spinner.
 */
package com.garrezo.syl.fragment;

final class ReceivedOrdersupRefreshRunnable implements Runnable {
    final ReceivedOrdersupRefreshListener listener;

    ReceivedOrdersupRefreshRunnable(final ReceivedOrdersupRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.fragment.goods.clear();
        // The adapter's data is cleared along with goods, because goods holds only the last page
        // parsed.
        this.listener.fragment.adapter.getData().clear();
        ReceivedOrdersupFragment.resetPage(this.listener.fragment);
        this.listener.fragment.loadSupplierOrders();
        this.listener.fragment.adapter.setNewData(this.listener.fragment.goods);
        // The spinner stops here in the same pass, not when the list reply arrives.
        this.listener.fragment.srlRefresh.setRefreshing(false);
    }
}
