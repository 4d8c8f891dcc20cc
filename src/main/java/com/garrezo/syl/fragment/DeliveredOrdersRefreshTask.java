/*
 * Reloads the delivered orders list from its first page. It empties the fragment's list and the
 * adapter data, resets the page, requests the orders, hands the list to the adapter and stops the
 * refresh spinner.
 */
package com.garrezo.syl.fragment;

/**
 * 已送达订单刷新Runnable
 */
final class DeliveredOrdersRefreshTask implements Runnable {
    /**
     * 执行页面刷新
     */
    final DeliveredOrdersRefreshListener listener;

    DeliveredOrdersRefreshTask(DeliveredOrdersRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.goodsList.clear();
        listener.fragment.adapter.getData().clear();
        DeliveredOrdersupFragment.resetPage(listener.fragment);
        listener.fragment.loadOrderList();
        listener.fragment.adapter.setNewData(listener.fragment.goodsList);
        listener.fragment.srlRefresh.setRefreshing(false);
    }
}
