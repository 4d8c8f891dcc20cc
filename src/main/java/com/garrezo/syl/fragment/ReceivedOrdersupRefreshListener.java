/*
 * Delays a supplier-order pull-to-refresh by 500 ms by posting a ReceivedOrdersupRefreshRunnable
 * to the fragment's handler.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class ReceivedOrdersupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ReceivedOrdersupFragment fragment;

    ReceivedOrdersupRefreshListener(final ReceivedOrdersupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.handler.postDelayed(new ReceivedOrdersupRefreshRunnable(this), 500L);
    }
}
