/*
 * Answers the adapter's load-more request by posting a GoodsLoadMoreRunnable on the recyUsed view
 * after 500 ms, so the next page is fetched later on the main thread.
 */
package com.garrezo.syl.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class GoodsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SupplierGoodsSearchActivity activity;

    GoodsLoadMoreListener(SupplierGoodsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMoreRequested() {
        activity.recyUsed.postDelayed(new GoodsLoadMoreRunnable(this), 500L);
    }
}
