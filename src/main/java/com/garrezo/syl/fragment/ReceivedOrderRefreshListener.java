/*
 * Delays a pull-to-refresh by 500 ms: the reload runs as a ReceivedOrderRefreshRunnable posted to
 * the fragment's handler.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class ReceivedOrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ReceivedOrderFragment fragment;

    ReceivedOrderRefreshListener(final ReceivedOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.handler.postDelayed(new ReceivedOrderRefreshRunnable(this), 500L);
    }
}
