/*
 * Answers the adapter's load-more request by posting AllOrderLoadMoreRunnable on the recycler view
 * 500 ms later; that runnable advances the page and fetches.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class AllOrderLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final AllOrderFragment fragment;

    AllOrderLoadMoreListener(AllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        fragment.recyclerview.postDelayed(new AllOrderLoadMoreRunnable(this), 500);
    }
}
