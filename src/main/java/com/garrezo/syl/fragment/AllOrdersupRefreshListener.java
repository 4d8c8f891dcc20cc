/*
 * Reacts to a swipe-to-refresh gesture by posting an AllOrdersupRefreshRunnable through the
 * fragment's handler with a 500 ms delay.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class AllOrdersupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final AllOrdersupFragment fragment;

    AllOrdersupRefreshListener(AllOrdersupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.handler.postDelayed(new AllOrdersupRefreshRunnable(this), 500L);
    }
}
