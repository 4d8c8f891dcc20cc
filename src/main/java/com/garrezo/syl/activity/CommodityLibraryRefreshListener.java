/*
 * On swipe-to-refresh, posts CommodityLibraryRefreshRunnable to the activity's handler with a 500
 * ms delay rather than reloading at once.
 */
package com.garrezo.syl.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class CommodityLibraryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CommodityLibraryActivity activity;

    CommodityLibraryRefreshListener(CommodityLibraryActivity activity) { this.activity = activity; }

    @Override
    public final void onRefresh() {
        activity.handler.postDelayed(new CommodityLibraryRefreshRunnable(this), 500L);
    }
}
