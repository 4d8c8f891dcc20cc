package com.garrezo.syl.activity;

import com.garrezo.syl.utils.HttpUtils;

final class CommodityLibrarySearchLoadMoreRunnable implements Runnable {
    final CommodityLibrarySearchLoadMoreListener parent;

    CommodityLibrarySearchLoadMoreRunnable(CommodityLibrarySearchLoadMoreListener parent) { this.parent = parent; }

    @Override
    public final void run() {
        // No selection check here: page always advances before loading; the reply completes load-more.
        parent.activity.page++;
        parent.activity.loadSearchResults();
        if (!HttpUtils.isNetworkAvailable(parent.activity)) {
            // Nothing was sent: the page goes back and load-more may fire again.
            parent.activity.page--;
            parent.activity.adapter.loadMoreComplete();
        }
    }
}
