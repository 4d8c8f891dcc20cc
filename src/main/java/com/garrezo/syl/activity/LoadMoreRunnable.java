package com.garrezo.syl.activity;

final class LoadMoreRunnable implements Runnable
{
    final MessageLoadMoreListener parent;

    LoadMoreRunnable(MessageLoadMoreListener listener) {
        this.parent = listener;
    }

    @Override
	public final void run()
	{
		// page is advanced before the request, so the request asks for the next page.
		this.parent.activity.page++;
        this.parent.activity.requestMessages();
        this.parent.activity.messageAdapter.loadMoreComplete();
	}
}
