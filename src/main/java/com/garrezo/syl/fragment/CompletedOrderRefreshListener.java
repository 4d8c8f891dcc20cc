/*
 * On swipe-to-refresh, posts CompletedOrderRefreshRunnable on the fragment's handler after 500 ms;
 * that runnable reloads from the reset page and stops the spinner.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class CompletedOrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CompletedOrderFragment fragment;

    CompletedOrderRefreshListener(CompletedOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.handler.postDelayed(new CompletedOrderRefreshRunnable(this), 500L);
    }
}
