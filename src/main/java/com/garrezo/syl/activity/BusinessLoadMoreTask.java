package com.garrezo.syl.activity;

final class BusinessLoadMoreTask implements Runnable
{

    final BusinessLoadMoreListener listener;

    BusinessLoadMoreTask( BusinessLoadMoreListener businessLoadMoreListener )
    {
        listener = businessLoadMoreListener;
    }

    @Override
    public final void run()
    {
        // The page advances first, so loadFundList requests the following page.
        listener.activity.page++;
        listener.activity.loadFundList();
        listener.activity.adapter.loadMoreComplete();
    }
}
