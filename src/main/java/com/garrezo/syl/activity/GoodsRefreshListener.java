/*
 * On swipe-to-refresh, posts a GoodsRefreshRunnable on the activity's handler with a 500 ms delay,
 * and that runnable restarts the search from its first state.
 */
package com.garrezo.syl.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class GoodsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SupplierGoodsSearchActivity activity;

    GoodsRefreshListener(SupplierGoodsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.handler.postDelayed(new GoodsRefreshRunnable(this), 500L);
    }
}
