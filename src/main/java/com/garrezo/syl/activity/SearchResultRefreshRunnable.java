/*
 * Restarts the search list from the first page, hands the items list to the adapter and stops the
 * refresh spinner.
 */
package com.garrezo.syl.activity;

final class SearchResultRefreshRunnable implements Runnable
{
    final SearchResultRefreshListener listener;
    
    SearchResultRefreshRunnable(final SearchResultRefreshListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void run() {
        this.listener.activity.items.clear();
        this.listener.activity.adapter.getData().clear();
        this.listener.activity.resetPage();
        this.listener.activity.loadSearchGoods();
        // setNewData receives the items list as it stands when loadSearchGoods returns, replacing
        // the adapter's data.
        this.listener.activity.adapter.setNewData(this.listener.activity.items);
        this.listener.activity.srlRefresh.setRefreshing(false);
    }
}
