/*
 * Refresh step for the supplier goods list: it clears supplierShops and the adapter's data, resets
 * paging, requests page one, gives supplierShops back to the adapter and stops the spinner.
 */
package com.garrezo.syl.fragment;

final class IntheframeRefreshTask implements java.lang.Runnable {

    final IntheframeRefreshListener listener;

    IntheframeRefreshTask(IntheframeRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.fragment.supplierShops.clear();
        this.listener.fragment.adapter.getData().clear();
        IntheframeFragment.resetPage(this.listener.fragment);
        this.listener.fragment.loadGoods();
        this.listener.fragment.adapter.setNewData(this.listener.fragment.supplierShops);
        this.listener.fragment.srlRefresh.setRefreshing(false);
    }
}
