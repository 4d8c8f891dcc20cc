package com.garrezo.syl.fragment;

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
        outer.fragment.adapter.loadMoreComplete();
    }

}
