/*
 * Answers a swipe-to-refresh on IntegralDetailsActivity by posting an IntegralRefreshRunnable to
 * the activity's handler, which runs it 500 ms later.
 */
package com.garrezo.syl.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class IntegralRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final IntegralDetailsActivity activity;

    IntegralRefreshListener(IntegralDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.handler.postDelayed(new IntegralRefreshRunnable(this), 500);
    }
}
