/*
 * On pull-to-refresh of the search results, waits 500 ms through the activity's handler, then runs
 * CommodityLibrarySearchRefreshRunnable to reload from the first page.
 */
package com.garrezo.syl.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class CommodityLibrarySearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CommodityLibrarySearchActivity activity;

    CommodityLibrarySearchRefreshListener(CommodityLibrarySearchActivity activity) { this.activity = activity; }

    @Override
    public final void onRefresh() {
        activity.handler.postDelayed(new CommodityLibrarySearchRefreshRunnable(this), 500L);
    }
}
