/*
 * Pull-to-refresh hook that posts MemberCenterRefreshTask on the fragment's handler with a 500 ms
 * delay.
 */
package com.garrezo.syl.fragment;

final class MemberCenterRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    final MemberCenterFragment fragment;

    MemberCenterRefreshListener(MemberCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.handler.postDelayed(new MemberCenterRefreshTask(this), 500L);
    }
}
