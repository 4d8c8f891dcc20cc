/*
 * Answers the adapter's load-more request by posting a BillDetailsLoadMoreRunnable on the
 * fragment's recycler view, to run 500 ms later.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class BillDetailsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final BillDetailsFragment fragment;

    BillDetailsLoadMoreListener(BillDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        fragment.recyclerview.postDelayed(new BillDetailsLoadMoreRunnable(this), 500L);
    }
}
