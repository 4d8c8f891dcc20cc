package com.garrezo.syl.activity;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.utils.HttpUtils;

final class CommodityLibraryLoadMoreRunnable implements Runnable {
    final CommodityLibraryLoadMoreListener parent;

    CommodityLibraryLoadMoreRunnable(CommodityLibraryLoadMoreListener parent) { this.parent = parent; }

    @Override
    public final void run() {
        // At -999 no sub-category is selected, so page stays and nothing loads; loadMoreComplete() still runs.
        if (parent.activity.selectedIndex > -999) {
            parent.activity.page++;
            parent.activity.loadGoods(parent.activity.selectedIndex, 1);
            if (HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
                return;
            }
            // Nothing was sent: the page goes back and load-more may fire again.
            parent.activity.page--;
        }
        parent.activity.shopThreeAdapter.loadMoreComplete();
    }
}
