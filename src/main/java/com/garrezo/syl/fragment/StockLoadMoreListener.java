/*
 * Responds to the goods list reaching its end by posting StockLoadMoreRunnable on the recycler
 * view with a 500 ms delay; that runnable requests the next page.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class StockLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final StockPurchaseFragment fragment;

    StockLoadMoreListener(StockPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        fragment.recyclerContent.postDelayed(new StockLoadMoreRunnable(this), 500);

    }
}
