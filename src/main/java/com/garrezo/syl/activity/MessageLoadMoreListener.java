/*
 * Answers the adapter's load-more request by posting a LoadMoreRunnable on the recycler view,
 * which runs it on the UI thread after 500 ms.
 */
package com.garrezo.syl.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class MessageLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener
{
    final MessageActivity activity;

    MessageLoadMoreListener(MessageActivity messageActivity)
    {
        this.activity = messageActivity;
    }

    @Override
	public final void onLoadMoreRequested()
	{
		this.activity.recyclerview.postDelayed(new LoadMoreRunnable(this),500L);
	}
}
