package com.garrezo.syl.activity;

final class CommodityLibraryLoadMoreRunnable implements Runnable {
    final CommodityLibraryLoadMoreListener parent;

    CommodityLibraryLoadMoreRunnable(CommodityLibraryLoadMoreListener parent) { this.parent = parent; }

    @Override
    public final void run() {
        // At -999 no sub-category is selected, so page stays and nothing loads; loadMoreComplete() still runs.
        if (parent.activity.selectedIndex > -999) {
            parent.activity.page++;
            parent.activity.loadGoods(parent.activity.selectedIndex, 1);
        }
        parent.activity.shopThreeAdapter.loadMoreComplete();
    }
}
