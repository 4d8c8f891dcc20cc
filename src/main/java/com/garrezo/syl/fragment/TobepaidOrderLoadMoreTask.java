package com.garrezo.syl.fragment;

final class TobepaidOrderLoadMoreTask implements Runnable
{
    final TobepaidOrderLoadMoreListener parent;

    TobepaidOrderLoadMoreTask(TobepaidOrderLoadMoreListener setParent)
    {
        this.parent = setParent;
    }

    @Override
    public final void run()
    {
        // Page is raised first, so loadOrders requests the page after the current one.
        this.parent.fragment.page++;
        this.parent.fragment.loadOrders();
        this.parent.fragment.adapter.loadMoreComplete();
    }
}
