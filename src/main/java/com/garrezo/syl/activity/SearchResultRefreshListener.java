/*
 * On a pull-to-refresh gesture, posts SearchResultRefreshRunnable through the activity's handler
 * with a 500 ms delay instead of reloading inside the callback.
 */
package com.garrezo.syl.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class SearchResultRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final SearchResultActivity activity;
    SearchResultRefreshListener(final SearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onRefresh() {
        this.activity.handler.postDelayed(new SearchResultRefreshRunnable(this), 500L);
    }
}
