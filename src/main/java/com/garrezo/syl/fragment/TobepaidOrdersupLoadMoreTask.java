/*
 * Requests the next page of supplier orders. It raises the page counter and calls loadOrders. When
 * no network is available, it lowers the counter again and stops the load-more spinner.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.utils.HttpUtils;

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
        // Example: page 4 becomes 5 before loadOrders runs; with no network it returns to 4.
        this.parent.fragment.page++;
        this.parent.fragment.loadOrders();
        if (!HttpUtils.isNetworkAvailable(this.parent.fragment.getContext()))
        {
            // Nothing was sent: the page goes back and load-more may fire again.
            this.parent.fragment.page--;
            this.parent.fragment.adapter.loadMoreComplete();
        }
    }
}
