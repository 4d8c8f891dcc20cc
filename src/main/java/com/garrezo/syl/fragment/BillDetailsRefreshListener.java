/*
 * Reacts to swipe-to-refresh by posting a BillDetailsRefreshRunnable through the fragment's
 * handler, delayed by 500 ms.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class BillDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final BillDetailsFragment fragment;

    BillDetailsRefreshListener(BillDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.handler.postDelayed(new BillDetailsRefreshRunnable(this), 500L);
    }
}
