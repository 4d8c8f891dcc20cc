package com.garrezo.syl.fragment;

import com.garrezo.syl.utils.HttpUtils;

final class CommodityLoadMoreRunnable implements Runnable {
    final CommodityLoadMoreListener parent;

    CommodityLoadMoreRunnable(CommodityLoadMoreListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        // page advances and loads only when cateId is above -999. The adapter call below runs
        // only when nothing was sent.
        if (parent.fragment.cateId > -999) {
            parent.fragment.page++;
            parent.fragment.loadGoods(parent.fragment.cateId, 1);
            if (HttpUtils.isNetworkAvailable(parent.fragment.getContext())) {
                return;
            }
            // Nothing was sent: the page goes back and load-more may fire again.
            parent.fragment.page--;
        }
        parent.fragment.classitionAdapter.loadMoreComplete();
    }
}
