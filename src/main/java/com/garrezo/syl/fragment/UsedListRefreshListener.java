/*
 * Turns a swipe-to-refresh gesture into a UsedListRefreshTask. The task is posted on the
 * fragment's handler and runs 500 ms later.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class UsedListRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final UsedListFragment fragment;

    UsedListRefreshListener(UsedListFragment setFragment)
    {
        this.fragment = setFragment;
    }

    @Override
    public final void onRefresh()
    {
        this.fragment.handler.postDelayed(new UsedListRefreshTask(this), 500L);
    }
}
