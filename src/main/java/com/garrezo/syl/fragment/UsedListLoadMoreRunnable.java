/*
 * Requests the next page of used items by incrementing the fragment's shared page counter and
 * calling loadUsedList. When offline, it restores the counter and ends the loading footer.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.utils.HttpUtils;

final class UsedListLoadMoreRunnable implements Runnable {
    final UsedListLoadMoreListener listener;

    UsedListLoadMoreRunnable(UsedListLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.fragment.page++;
        listener.fragment.loadUsedList();
        if (!HttpUtils.isNetworkAvailable(listener.fragment.getContext())) {
            // Nothing was sent: the page goes back and load-more may fire again.
            listener.fragment.page--;
            listener.fragment.adapter.loadMoreComplete();
        }
    }
}
