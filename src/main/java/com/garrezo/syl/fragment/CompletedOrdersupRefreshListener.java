/*
 * On swipe-to-refresh, posts CompletedOrdersupRefreshRunnable on the fragment's handler after 500
 * ms; that runnable reloads from the reset page and stops the spinner.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class CompletedOrdersupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CompletedOrdersupFragment fragment;

    CompletedOrdersupRefreshListener(CompletedOrdersupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.handler.postDelayed(new CompletedOrdersupRefreshRunnable(this), 500L);
    }
}
