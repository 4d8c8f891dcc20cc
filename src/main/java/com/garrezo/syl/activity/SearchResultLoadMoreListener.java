/*
 * When the adapter asks for more results, schedules SearchResultLoadMoreRunnable on the recycler
 * view 500 ms later instead of loading at once.
 */
package com.garrezo.syl.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class SearchResultLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener
{
    final SearchResultActivity activity;
    SearchResultLoadMoreListener(final SearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onLoadMoreRequested() {
        this.activity.recler.postDelayed(new SearchResultLoadMoreRunnable(this), 500L);
    }
}
