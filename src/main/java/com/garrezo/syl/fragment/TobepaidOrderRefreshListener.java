/*
 * Turns a swipe-to-refresh gesture into a TobepaidOrderRefreshTask. The task is posted on the
 * fragment's handler and runs 500 ms later.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class TobepaidOrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final TobepaidOrderFragment fragment;

    TobepaidOrderRefreshListener(TobepaidOrderFragment setFragment)
    {
        this.fragment = setFragment;
    }

    @Override
    public final void onRefresh()
    {
        this.fragment.handler.postDelayed(new TobepaidOrderRefreshTask(this), 500L);
    }
}
