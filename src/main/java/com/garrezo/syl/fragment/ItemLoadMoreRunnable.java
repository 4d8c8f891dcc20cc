package com.garrezo.syl.fragment;

import com.garrezo.syl.utils.HttpUtils;

final class ItemLoadMoreRunnable implements Runnable {

    final ItemLoadMoreListener outer;

    ItemLoadMoreRunnable(final ItemLoadMoreListener outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        // Advances page, then calls loadRecommend, with no cateId check.
        outer.fragment.page++;
        outer.fragment.loadRecommend();
        if (!HttpUtils.isNetworkAvailable(outer.fragment.getContext())) {
            // Nothing was sent: the page goes back and load-more may fire again.
            outer.fragment.page--;
            outer.fragment.adapter.loadMoreComplete();
        }
    }

}
