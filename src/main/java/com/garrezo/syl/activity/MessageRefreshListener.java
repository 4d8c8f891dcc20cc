/*
 * Answers a swipe-to-refresh by posting a RefreshRunnable on the activity's handler, which runs it
 * 500 ms later.
 */
package com.garrezo.syl.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class MessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final MessageActivity activity;

    MessageRefreshListener(MessageActivity messageActivity)
    {
        this.activity = messageActivity;
    }

    @Override
	public final void onRefresh()
	{
		this.activity.handler.postDelayed(new RefreshRunnable(this),500L);
	}
}
