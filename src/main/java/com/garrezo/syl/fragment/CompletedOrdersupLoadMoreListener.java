/*
 * When the supplier order list asks for more, posts CompletedOrdersupLoadMoreRunnable on the
 * RecyclerView after 500 ms; that runnable raises the page and loads the orders.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class CompletedOrdersupLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CompletedOrdersupFragment fragment;

    CompletedOrdersupLoadMoreListener(CompletedOrdersupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        fragment.recyclerview.postDelayed(new CompletedOrdersupLoadMoreRunnable(this), 500L);
    }
}
