/*
 * Resets DeliveredOrderFragment's list: it clears both lists, resets the page and reloads, then
 * hands the adapter the emptied list.
 */
package com.garrezo.syl.fragment;

/**
 * 刷新任务。
 * <p>
 * 实际执行刷新操作：清空列表、重置页码、重新加载数据。
 */
final class DeliveredRefreshTask implements Runnable {
    final DeliveredRefreshListener parent;

    DeliveredRefreshTask(DeliveredRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.fragment.goods.clear();
        parent.fragment.adapter.getData().clear();
        DeliveredOrderFragment.resetPage(parent.fragment);
        parent.fragment.loadOrders();
        parent.fragment.adapter.setNewData(parent.fragment.goods);
        // The refresh spinner stops right after loadOrders returns, not when the data has arrived.
        parent.fragment.srlRefresh.setRefreshing(false);
    }
}
