/*
 * Pull-to-refresh step: it clears itemList and the adapter's data, resets paging, requests the
 * first page, gives itemList back to the adapter and stops the spinner. Rows arrive later with the
 * reply.
 */
package com.garrezo.syl.fragment;

final class IntegralExchangeRefreshTask implements java.lang.Runnable {

    final IntegralExchangeRefreshListener holder;

    IntegralExchangeRefreshTask(IntegralExchangeRefreshListener listener) {
        this.holder = listener;
    }

    @Override
    public final void run() {
        this.holder.fragment.itemList.clear();
        this.holder.fragment.adapter.getData().clear();
        IntegralExchaneFragment.resetPage(this.holder.fragment);
        this.holder.fragment.loadGoods();
        this.holder.fragment.adapter.setNewData(this.holder.fragment.itemList);
        this.holder.fragment.srlRefresh.setRefreshing(false);
    }
}
