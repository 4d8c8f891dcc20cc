package com.garrezo.syl.activity;

final class CommodityLibrarySearchLoadMoreRunnable implements Runnable {
    final CommodityLibrarySearchLoadMoreListener parent;

    CommodityLibrarySearchLoadMoreRunnable(CommodityLibrarySearchLoadMoreListener parent) { this.parent = parent; }

    @Override
    public final void run() {
        // No selection check here: page always advances before loading, and d() always follows.
        parent.activity.page++;
        parent.activity.loadSearchResults();
        parent.activity.adapter.d();
    }
}
