/*
 * Turns a swipe-to-refresh gesture into a SupportDetailsRefreshTask. The task is posted on the
 * fragment's handler and runs 500 ms later.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class SupportDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final SupportDetailsFragment fragment;

    SupportDetailsRefreshListener(SupportDetailsFragment setFragment)
    {
        this.fragment = setFragment;
    }

    @Override
    public final void onRefresh()
    {
        this.fragment.handler.postDelayed(new SupportDetailsRefreshTask(this), 500L);
    }
}
