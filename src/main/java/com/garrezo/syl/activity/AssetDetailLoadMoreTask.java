/*
 * Loads the next page of asset details. It raises the activity's page counter and calls
 * loadFundList, then steps the counter back and closes the loading state when no network is
 * available.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.utils.HttpUtils;

final class AssetDetailLoadMoreTask implements Runnable
{

    final AssetDetailLoadMoreListener listener;

    AssetDetailLoadMoreTask( AssetDetailLoadMoreListener assetDetailLoadMoreListener )
    {
        listener = assetDetailLoadMoreListener;
    }

    @Override
    public final void run()
    {
        // The page is raised before loadFundList runs; for example, page 2 becomes 3 for this
        // request.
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
