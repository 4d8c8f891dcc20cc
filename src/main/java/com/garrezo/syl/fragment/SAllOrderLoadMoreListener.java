/*
 * Answers the load-more request by posting a SAllOrderLoadMoreRunnable on the RecyclerView, which
 * runs it 500 ms later on the main thread.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class SAllOrderLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SAllOrderFragment fragment;

    SAllOrderLoadMoreListener(final SAllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        this.fragment.recyclerview.postDelayed(new SAllOrderLoadMoreRunnable(this), 500L);
    }
}
