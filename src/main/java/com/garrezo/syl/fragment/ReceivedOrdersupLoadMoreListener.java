/*
 * Handles the adapter's load-more request by posting a ReceivedOrdersupLoadMoreRunnable on the
 * RecyclerView. It runs on the main thread after 500 ms.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ReceivedOrdersupLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ReceivedOrdersupFragment fragment;

    ReceivedOrdersupLoadMoreListener(final ReceivedOrdersupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        this.fragment.recyclerview.postDelayed(new ReceivedOrdersupLoadMoreRunnable(this), 500L);
    }
}
