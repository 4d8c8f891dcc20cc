/*
 * Pull-to-refresh hook that posts IntheframeRefreshTask on the fragment's uiHandler with a 500 ms
 * delay instead of reloading at once.
 */
package com.garrezo.syl.fragment;

final class IntheframeRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    final IntheframeFragment fragment;

    IntheframeRefreshListener(IntheframeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.uiHandler.postDelayed(new IntheframeRefreshTask(this), 500L);
    }
}
