/*
 * Reloads exchange records from the first page. It clears the stored records and the adapter data,
 * resets the page, requests records, hands the list to the adapter and stops the spinner.
 */
package com.garrezo.syl.fragment;

/**
 * 兑换记录刷新Runnable
 */
final class ExchangeRecordsRefreshTask implements Runnable {
    final ExchangeRecordsRefreshListener listener;

    ExchangeRecordsRefreshTask(ExchangeRecordsRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // exchangeOrders can be null here, since the response callback stores bean.data as it is.
        if (listener.fragment.exchangeOrders != null) {
            listener.fragment.exchangeOrders.clear();
        }
        listener.fragment.adapter.getData().clear();
        ExchangeRecordsFragment.resetPage(listener.fragment);
        listener.fragment.loadRecords();
        listener.fragment.adapter.setNewData(listener.fragment.exchangeOrders);
        listener.fragment.srlRefresh.setRefreshing(false);
    }
}
