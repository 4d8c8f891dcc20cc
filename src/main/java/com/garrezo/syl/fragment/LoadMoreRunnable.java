package com.garrezo.syl.fragment;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.utils.HttpUtils;

final class LoadMoreRunnable implements Runnable {

    final LoadMoreListener outer;

    LoadMoreRunnable(final LoadMoreListener outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        // A cateId of -999 means there is no subcategory, so page is not advanced and nothing
        // loads.
        if (outer.fragment.cateId > -999) {
            outer.fragment.page++;
            outer.fragment.loadGoods(outer.fragment.cateId, 1);
            if (HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
                return;
            }
            // Nothing was sent: the page goes back and load-more may fire again.
            outer.fragment.page--;
        }
        // Runs only when no request was sent.
        outer.fragment.threeAdapter.loadMoreComplete();
    }

}
