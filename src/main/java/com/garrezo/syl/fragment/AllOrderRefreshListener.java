/*
 * Handles pull-to-refresh by posting AllOrderRefreshRunnable on the fragment's handler with a 500
 * ms delay instead of reloading at once.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class AllOrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final AllOrderFragment fragment;

    AllOrderRefreshListener(AllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.handler.postDelayed(new AllOrderRefreshRunnable(this), 500);
    }
}
