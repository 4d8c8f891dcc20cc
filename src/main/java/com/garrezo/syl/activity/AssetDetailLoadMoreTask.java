package com.garrezo.syl.activity;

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
        // The page is advanced first, so loadFundList sees the next page number.
        listener.activity.page++;
        listener.activity.loadFundList();
        listener.activity.adapter.loadMoreComplete();
    }
}
