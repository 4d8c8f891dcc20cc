/*
 * Answers the adapter's load-more request by posting a TobepaidOrderLoadMoreTask on the
 * RecyclerView. The task runs 500 ms later on the UI thread.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class TobepaidOrderLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener
{
    final TobepaidOrderFragment fragment;

    TobepaidOrderLoadMoreListener(TobepaidOrderFragment setFragment)
    {
        this.fragment = setFragment;
    }

    @Override
    public final void onLoadMoreRequested()
    {
        this.fragment.recyclerview.postDelayed(new TobepaidOrderLoadMoreTask(this), 500);
    }
}
