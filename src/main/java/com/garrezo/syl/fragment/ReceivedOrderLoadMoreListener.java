/*
 * Answers the adapter's load-more request by posting a ReceivedOrderLoadMoreRunnable on the
 * RecyclerView. The runnable runs on the main thread about 500 ms later.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ReceivedOrderLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ReceivedOrderFragment fragment;

    ReceivedOrderLoadMoreListener(final ReceivedOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        this.fragment.recyclerview.postDelayed(new ReceivedOrderLoadMoreRunnable(this), 500L);
    }
}
