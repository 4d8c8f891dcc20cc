/*
 * Answers the adapter's load-more request by posting a TobepaidOrdersupLoadMoreTask on the
 * RecyclerView. The task runs 500 ms later on the UI thread.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class TobepaidOrdersupLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener
{
    final TobepaidOrdersupFragment fragment;

    TobepaidOrdersupLoadMoreListener(TobepaidOrdersupFragment setFragment)
    {
        this.fragment = setFragment;
    }

    @Override
    public final void onLoadMoreRequested()
    {
        this.fragment.recyclerview.postDelayed(new TobepaidOrdersupLoadMoreTask(this), 500);
    }
}
