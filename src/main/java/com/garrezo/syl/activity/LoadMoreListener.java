/*
 * Answers the adapter's load-more request by posting LoadMoreRunnable2 to the list view after 500
 * ms, which then moves on to the next page.
 */
package com.garrezo.syl.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final PurchaseManageSearchActivity activity;

    LoadMoreListener(PurchaseManageSearchActivity purchaseManageSearchActivity) {
        this.activity = purchaseManageSearchActivity;
    }

    @Override
    public final void onLoadMoreRequested() {
        this.activity.recyUsed.postDelayed(new LoadMoreRunnable2(this), 500);
    }
}
