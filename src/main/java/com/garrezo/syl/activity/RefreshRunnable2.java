/*
 * Restarts the search from scratch: it clears the stored and displayed items, resets the list
 * view, requests results again and stops the refresh spinner.
 */
package com.garrezo.syl.activity;

final class RefreshRunnable2 implements Runnable {
    final RefreshListener listener;

    RefreshRunnable2(RefreshListener refreshListener) {
        this.listener = refreshListener;
    }

    @Override
    public final void run() {
        this.listener.activity.goodsList.clear();
        this.listener.activity.adapter.getData().clear();
        this.listener.activity.initRecycerView();
        this.listener.activity.loadSearchResults();
        // The adapter gets the just-cleared list; later pages are added to the adapter by the
        // result callback.
        this.listener.activity.adapter.setNewData(this.listener.activity.goodsList);
        this.listener.activity.srlRefresh.setRefreshing(false);
    }
}
