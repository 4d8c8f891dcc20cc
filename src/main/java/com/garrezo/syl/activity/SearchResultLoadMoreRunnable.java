/*
 * Fetches the next page of search results by raising the activity's page and calling
 * loadSearchGoods.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.utils.HttpUtils;

final class SearchResultLoadMoreRunnable implements Runnable
{
    final SearchResultLoadMoreListener listener;
    
    SearchResultLoadMoreRunnable(final SearchResultLoadMoreListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void run() {
        // The page is raised before the load so loadSearchGoods reads the new number, e.g. page 1
        // becomes 2.
        ++this.listener.activity.page;
        this.listener.activity.loadSearchGoods();
        if (!HttpUtils.isNetworkAvailable(this.listener.activity)) {
            // Nothing was sent: the page goes back and load-more may fire again.
            this.listener.activity.page--;
            this.listener.activity.adapter.loadMoreComplete();
        }
    }
}
