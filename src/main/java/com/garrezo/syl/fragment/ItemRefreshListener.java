/*
 * On pull-to-refresh, posts ItemRefreshRunnable through the fragment's handler after a 500 ms
 * delay instead of reloading at once.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class ItemRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ClassinessFragment3 fragment;

    ItemRefreshListener(final ClassinessFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.handler.postDelayed(new ItemRefreshRunnable(this), 500L);
    }

}
