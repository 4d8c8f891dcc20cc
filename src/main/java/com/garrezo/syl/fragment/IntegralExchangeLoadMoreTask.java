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
        if (!com.garrezo.syl.utils.HttpUtils.isNetworkAvailable(this.listener.fragment.getContext())) {
            // Nothing was sent: the page goes back and load-more may fire again.
            this.listener.fragment.page--;
            this.listener.fragment.adapter.loadMoreComplete();
        }
    }
}
