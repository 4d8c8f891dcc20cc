/*
 * Requests the next page of support details. It raises the fragment's page counter and calls
 * loadList. When no network is available, it undoes the raise and stops the load-more spinner.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.utils.HttpUtils;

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
        // Example: page 1 becomes 2 before loadList runs; with no network it drops back to 1.
        this.parent.fragment.page++;
        this.parent.fragment.loadList();
        if (!HttpUtils.isNetworkAvailable(this.parent.fragment.getActivity()))
        {
            // Nothing was sent: the page goes back and load-more may fire again.
            this.parent.fragment.page--;
            this.parent.fragment.adapter.loadMoreComplete();
        }
    }
}
