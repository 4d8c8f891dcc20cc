package com.garrezo.syl.activity;

final class SearchResultLoadMoreRunnable implements Runnable
{
    final SearchResultLoadMoreListener listener;
    
    SearchResultLoadMoreRunnable(final SearchResultLoadMoreListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void run() {
        // The page is advanced before loading so the request asks for the following page.
        ++this.listener.activity.page;
        this.listener.activity.loadSearchGoods();
        this.listener.activity.adapter.loadMoreComplete();
    }
}
