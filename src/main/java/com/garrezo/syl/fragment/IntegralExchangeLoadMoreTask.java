package com.garrezo.syl.fragment;

final class IntegralExchangeLoadMoreTask implements java.lang.Runnable {

    final IntegralExchangeLoadMoreListener listener;

    IntegralExchangeLoadMoreTask(IntegralExchangeLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The page advances before loadGoods so the fetch asks for the next page.
        this.listener.fragment.page++;
        this.listener.fragment.loadGoods();
        this.listener.fragment.adapter.loadMoreComplete();
    }
}
