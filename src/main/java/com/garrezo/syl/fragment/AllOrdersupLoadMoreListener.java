/*
 * Answers the adapter's load-more request by posting an AllOrdersupLoadMoreRunnable on the
 * fragment's recycler view, to run 500 ms later rather than at once.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class AllOrdersupLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final AllOrdersupFragment fragment;

    AllOrdersupLoadMoreListener(AllOrdersupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        fragment.recyclerview.postDelayed(new AllOrdersupLoadMoreRunnable(this), 500L);
    }
}
