/*
 * Starts a goods list refresh on pull-to-refresh by posting StockRefreshRunnable through the
 * fragment's handler after 500 ms.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class StockRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final StockPurchaseFragment fragment;

    StockRefreshListener(StockPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.handler.postDelayed(new StockRefreshRunnable(this), 500);

    }
}
