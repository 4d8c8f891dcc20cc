package com.garrezo.syl.fragment;

final class SupportDetailsLoadMoreTask implements Runnable
{
    final SupportDetailsLoadMoreListener parent;

    SupportDetailsLoadMoreTask(SupportDetailsLoadMoreListener setParent)
    {
        this.parent = setParent;
    }

    @Override
    public final void run()
    {
        // Page is raised first, so loadList asks for the page after the current one.
        this.parent.fragment.page++;
        this.parent.fragment.loadList();
        this.parent.fragment.adapter.loadMoreComplete();
    }
}
