/*
 * Delays a pull-to-refresh on the all-orders screen by 500 ms by posting a
 * SAllOrderRefreshRunnable to the fragment's handler.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class SAllOrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SAllOrderFragment fragment;

    SAllOrderRefreshListener(final SAllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.handler.postDelayed(new SAllOrderRefreshRunnable(this), 500L);
    }
}
