/*
 * Reloads the commodity list from the first page: clears both lists, resets paging, reloads only
 * when a sub-category is selected, and stops the refresh spinner in every case.
 */
package com.garrezo.syl.activity;

final class CommodityLibraryRefreshRunnable implements Runnable {
    final CommodityLibraryRefreshListener parent;

    CommodityLibraryRefreshRunnable(CommodityLibraryRefreshListener parent) { this.parent = parent; }

    @Override
    public final void run() {
        parent.activity.goodsList.clear();
        parent.activity.shopThreeAdapter.getData().clear();
        CommodityLibraryActivity.resetPage(parent.activity);

        // At -999 no sub-category is selected, so the list stays empty.
        if (parent.activity.selectedIndex > -999) {
            parent.activity.loadGoods(parent.activity.selectedIndex, 0);
            parent.activity.shopThreeAdapter.setNewData(parent.activity.goodsList);
        }

        parent.activity.srlRefresh.setRefreshing(false);
    }
}
