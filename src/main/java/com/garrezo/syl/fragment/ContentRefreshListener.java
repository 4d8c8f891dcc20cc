/*
 * On a pull-to-refresh gesture, schedules RefreshDoneRunnable on the fragment's handler to run 500
 * milliseconds later, instead of finishing at once.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class ContentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final AllCarFragment fragment;

    ContentRefreshListener(AllCarFragment fragment) {
        this.fragment = fragment;
    }

    public final void onRefresh() {
        fragment.handler.postDelayed(new RefreshDoneRunnable(this), 500);
    }
}
