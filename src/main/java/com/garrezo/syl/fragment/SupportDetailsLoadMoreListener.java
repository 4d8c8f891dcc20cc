/*
 * Answers the adapter's load-more request by posting a SupportDetailsLoadMoreTask on the
 * RecyclerView. The task runs 500 ms later on the UI thread.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class SupportDetailsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener
{
    final SupportDetailsFragment fragment;

    SupportDetailsLoadMoreListener(SupportDetailsFragment setFragment)
    {
        this.fragment = setFragment;
    }

    @Override
    public final void onLoadMoreRequested()
    {
        this.fragment.rvRecycle.postDelayed(new SupportDetailsLoadMoreTask(this), 500L);
    }
}
