/*
 * Runs one delayed load-more step for the message list by advancing the page counter on the shared
 * MessageActivity and asking it to request messages.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.utils.HttpUtils;

final class LoadMoreRunnable implements Runnable
{
    final MessageLoadMoreListener parent;

    LoadMoreRunnable(MessageLoadMoreListener listener) {
        this.parent = listener;
    }

    @Override
	public final void run()
	{
		this.parent.activity.page++;
        this.parent.activity.requestMessages();
        if (!HttpUtils.isNetworkAvailable(this.parent.activity))
        {
            // Nothing was sent: the page goes back and load-more may fire again.
            this.parent.activity.page--;
            // Ends the adapter's loading state. Without this call the load-more footer stays in
            // loading.
            this.parent.activity.messageAdapter.loadMoreComplete();
        }
	}
}
