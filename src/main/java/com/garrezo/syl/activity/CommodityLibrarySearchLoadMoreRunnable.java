package com.garrezo.syl.activity;

final class CommodityLibrarySearchLoadMoreRunnable implements Runnable {
    final CommodityLibrarySearchLoadMoreListener parent;

    CommodityLibrarySearchLoadMoreRunnable(CommodityLibrarySearchLoadMoreListener parent) { this.parent = parent; }

    @Override
    public final void run() {
        // No selection check here: page always advances before loading, and loadMoreComplete() always follows.
        parent.activity.page++;
        parent.activity.loadSearchResults();
        parent.activity.adapter.loadMoreComplete();
    }
}
