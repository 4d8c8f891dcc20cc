/*
 * Reloads the message list from the first page. It empties the activity's list and the adapter
 * data, resets the page through MessageActivity, requests messages, hands the adapter the emptied
 * list and stops the refresh spinner.
 */
package com.garrezo.syl.activity;

final class RefreshRunnable implements Runnable
{
    final MessageRefreshListener parent;

    RefreshRunnable(MessageRefreshListener messageRefreshListener)
    {
        this.parent = messageRefreshListener;
    }

    @Override
	public final void run()
	{
		this.parent.activity.messages.clear();
        this.parent.activity.messageAdapter.getData().clear();
        MessageActivity.resetPage(this.parent.activity);
        this.parent.activity.requestMessages();
        this.parent.activity.messageAdapter.setNewData(this.parent.activity.messages);
        this.parent.activity.srlRefresh.setRefreshing(false);
	}
}
