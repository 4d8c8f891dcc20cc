/*
 * Handles pull-to-refresh on the search screen by posting RefreshRunnable2 to the activity's
 * handler after 500 ms.
 */
package com.garrezo.syl.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PurchaseManageSearchActivity activity;

    RefreshListener(PurchaseManageSearchActivity purchaseManageSearchActivity) {
        this.activity = purchaseManageSearchActivity;
    }

    @Override
    public final void onRefresh() {
        this.activity.handler.postDelayed(new RefreshRunnable2(this), 500);
    }
}
