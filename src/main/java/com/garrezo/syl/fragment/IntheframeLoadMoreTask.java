package com.garrezo.syl.fragment;

final class IntheframeLoadMoreTask implements java.lang.Runnable {

    final IntheframeLoadMoreListener listener;

    IntheframeLoadMoreTask(IntheframeLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The page advances first, so loadGoods fetches the page after the last one shown.
        this.listener.fragment.page++;
        this.listener.fragment.loadGoods();
        if (!com.garrezo.syl.utils.HttpUtils.isNetworkAvailable(this.listener.fragment.getContext())) {
            // Nothing was sent: the page goes back and load-more may fire again.
            this.listener.fragment.page--;
            this.listener.fragment.adapter.loadMoreComplete();
        }
    }
}
