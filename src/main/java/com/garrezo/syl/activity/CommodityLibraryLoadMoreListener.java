/*
 * When the adapter asks for more rows, posts CommodityLibraryLoadMoreRunnable to the recycler view
 * with a 500 ms delay; that runnable advances the page and loads.
 */
package com.garrezo.syl.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class CommodityLibraryLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CommodityLibraryActivity activity;

    CommodityLibraryLoadMoreListener(CommodityLibraryActivity activity) { this.activity = activity; }

    @Override
    public final void onLoadMoreRequested() {
        activity.recyclerContent.postDelayed(new CommodityLibraryLoadMoreRunnable(this), 500L);
    }
}
