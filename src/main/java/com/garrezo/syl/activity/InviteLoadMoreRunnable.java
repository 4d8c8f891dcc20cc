/*
 * Requests the next invite page by incrementing the activity's page and calling loadInvitePage.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.utils.HttpUtils;

class InviteLoadMoreRunnable implements Runnable {
    final InviteLoadMoreListener listener;

    InviteLoadMoreRunnable(InviteLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The page moves forward before the request, e.g. from 1 to 2, and only steps back when no
        // network is found.
        listener.activity.page += 1;
        listener.activity.loadInvitePage();
        if (!HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
            // Nothing was sent: the page goes back and load-more may fire again.
            listener.activity.page--;
            listener.activity.adapter.loadMoreComplete();
        }
    }
}
