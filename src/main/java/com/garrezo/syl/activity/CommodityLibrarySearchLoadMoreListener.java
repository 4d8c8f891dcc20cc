/*
 * When the search list asks for more rows, posts CommodityLibrarySearchLoadMoreRunnable to
 * recyUsed with a 500 ms delay; that runnable bumps the page and loads the next results.
 */
package com.garrezo.syl.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class CommodityLibrarySearchLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CommodityLibrarySearchActivity activity;

    CommodityLibrarySearchLoadMoreListener(CommodityLibrarySearchActivity activity) { this.activity = activity; }

    @Override
    public final void onLoadMoreRequested() {
        activity.recyUsed.postDelayed(new CommodityLibrarySearchLoadMoreRunnable(this), 500L);
    }
}
