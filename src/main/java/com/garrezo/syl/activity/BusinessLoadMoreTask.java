/*
 * Requests the next business detail page: it raises page, calls loadFundList, and rolls page back
 * and closes the loading state when the network is unavailable.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.utils.HttpUtils;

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
        // Raised before loading; page 1 becomes 2 for this request.
        listener.activity.page++;
        listener.activity.loadFundList();
        if( !HttpUtils.isNetworkAvailable( listener.activity ) )
        {
            // Nothing was sent: the page goes back and load-more may fire again.
            listener.activity.page--;
            listener.activity.adapter.loadMoreComplete();
        }
    }
}
