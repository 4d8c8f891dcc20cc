package com.garrezo.syl.fragment;

final class TobepaidOrdersupLoadMoreTask implements Runnable
{
    final TobepaidOrdersupLoadMoreListener parent;

    TobepaidOrdersupLoadMoreTask(TobepaidOrdersupLoadMoreListener setParent)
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
