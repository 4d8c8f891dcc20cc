/*
 * Restarts the goods search from scratch: it empties the activity's goodsList and the adapter
 * data, resets search state, requests results again, hands the list to the adapter and stops the
 * refresh spinner. Clearing both lists before the reset keeps old rows from mixing with the new
 * results.
 */
package com.garrezo.syl.activity;

final class GoodsRefreshRunnable implements Runnable {
    final GoodsRefreshListener listener;

    GoodsRefreshRunnable(GoodsRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.goodsList.clear();
        listener.activity.adapter.getData().clear();
        SupplierGoodsSearchActivity.resetSearchState(listener.activity);
        listener.activity.loadSearchResults();
        listener.activity.adapter.setNewData(listener.activity.goodsList);
        listener.activity.srlRefresh.setRefreshing(false);
    }
}
