/*
 * When the order list asks for more, posts CompletedOrderLoadMoreRunnable on the RecyclerView
 * after 500 ms; that runnable raises the page and calls loadOrders.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class CompletedOrderLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CompletedOrderFragment fragment;

    CompletedOrderLoadMoreListener(CompletedOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        fragment.recyclerview.postDelayed(new CompletedOrderLoadMoreRunnable(this), 500L);
    }
}
