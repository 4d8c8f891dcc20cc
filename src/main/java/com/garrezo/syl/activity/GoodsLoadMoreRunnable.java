package com.garrezo.syl.activity;

import com.garrezo.syl.utils.HttpUtils;

final class GoodsLoadMoreRunnable implements Runnable {
    final GoodsLoadMoreListener listener;

    GoodsLoadMoreRunnable(GoodsLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The page goes up before the request, so the load asks for the next page.
        listener.activity.page++;
        listener.activity.loadSearchResults();
        if (!HttpUtils.isNetworkAvailable(listener.activity)) {
            // Nothing was sent: the page goes back and load-more may fire again.
            listener.activity.page--;
            listener.activity.adapter.loadMoreComplete();
        }
    }
}
