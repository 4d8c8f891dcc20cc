package com.garrezo.syl.activity;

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
        listener.activity.adapter.loadMoreComplete();
    }
}
