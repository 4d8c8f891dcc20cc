package com.garrezo.syl.fragment;

final class CommodityLoadMoreRunnable implements Runnable {
    final CommodityLoadMoreListener parent;

    CommodityLoadMoreRunnable(CommodityLoadMoreListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        // page advances and loads only when cateId is above -999. The adapter call below runs
        // either way.
        if (parent.fragment.cateId > -999) {
            parent.fragment.page++;
            parent.fragment.loadGoods(parent.fragment.cateId, 1);
        }
        parent.fragment.classitionAdapter.loadMoreComplete();
    }
}
