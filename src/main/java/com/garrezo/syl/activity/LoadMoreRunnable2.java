/*
 * Runs the delayed load-more step for the search screen by advancing the page counter and
 * requesting that page.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.utils.HttpUtils;

final class LoadMoreRunnable2 implements Runnable {
    final LoadMoreListener listener;

    LoadMoreRunnable2(LoadMoreListener loadMoreListener) {
        this.listener = loadMoreListener;
    }

    @Override
    public final void run() {
        this.listener.activity.page++;
        this.listener.activity.loadSearchResults();
        // The page is raised before the request so loadSearchResults reads the new value; with no
        // network it is lowered again, e.g. page 3 becomes 4 and then back to 3.
        if (!HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
            // Nothing was sent: the page goes back and load-more may fire again.
            this.listener.activity.page--;
            this.listener.activity.adapter.loadMoreComplete();
        }
    }
}
