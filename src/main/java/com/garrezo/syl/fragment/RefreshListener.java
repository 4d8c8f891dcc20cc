/*
 * On pull-to-refresh of the classification screen, schedules RefreshTask on the fragment's handler
 * 500 ms later to reload the goods.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ClassificationFragment fragment;

    RefreshListener(final ClassificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.handler.postDelayed(new RefreshTask(this), 500L);
    }

}
