/*
 * Reloads bill details from page 1. It clears the fragment's details list and the adapter's data,
 * resets page, calls loadDetails, hands the details list to the adapter and stops the refresh
 * spinner.
 */
package com.garrezo.syl.fragment;

final class BillDetailsRefreshRunnable implements Runnable {
    final BillDetailsRefreshListener listener;

    BillDetailsRefreshRunnable(BillDetailsRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.fragment.details.clear();
        listener.fragment.adapter.getData().clear();
        BillDetailsFragment.resetPage(this.listener.fragment);
        this.listener.fragment.loadDetails();
        this.listener.fragment.adapter.setNewData(this.listener.fragment.details);
        this.listener.fragment.srlRefresh.setRefreshing(false);
    }
}
