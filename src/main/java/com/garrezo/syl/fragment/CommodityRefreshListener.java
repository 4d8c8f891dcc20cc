/*
 * On swipe-to-refresh, posts CommodityRefreshRunnable on the fragment's handler after 500 ms; that
 * runnable clears, resets and reloads the goods and stops the spinner.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class CommodityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CommodityFragment fragment;

    CommodityRefreshListener(CommodityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.handler.postDelayed(new CommodityRefreshRunnable(this), 500L);
    }
}
