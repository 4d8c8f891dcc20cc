/*
 * Restarts the search from the first page: it clears both lists, resets paging, requests results,
 * rebinds the adapter and hides the refresh spinner.
 */
package com.garrezo.syl.activity;

final class CommodityLibrarySearchRefreshRunnable implements Runnable {
    final CommodityLibrarySearchRefreshListener parent;

    CommodityLibrarySearchRefreshRunnable(CommodityLibrarySearchRefreshListener parent) { this.parent = parent; }

    @Override
    public final void run() {
        parent.activity.goodsList.clear();
        parent.activity.adapter.getData().clear();
        CommodityLibrarySearchActivity.resetPage(parent.activity);
        // There is no selection check here, unlike the library refresh, so a search refresh always
        // sends a request.
        parent.activity.loadSearchResults();
        parent.activity.adapter.setNewData(parent.activity.goodsList);
        parent.activity.srlRefresh.setRefreshing(false);
    }
}
