/*
 * Turns a swipe-to-refresh gesture into a TobepaidOrdersupRefreshTask. The task is posted on the
 * fragment's handler and runs 500 ms later.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class TobepaidOrdersupRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final TobepaidOrdersupFragment fragment;

    TobepaidOrdersupRefreshListener(TobepaidOrdersupFragment setFragment)
    {
        this.fragment = setFragment;
    }

    @Override
    public final void onRefresh()
    {
        this.fragment.handler.postDelayed(new TobepaidOrdersupRefreshTask(this), 500L);
    }
}
