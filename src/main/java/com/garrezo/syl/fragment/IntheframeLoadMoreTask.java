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
        this.listener.fragment.adapter.loadMoreComplete();
    }
}
