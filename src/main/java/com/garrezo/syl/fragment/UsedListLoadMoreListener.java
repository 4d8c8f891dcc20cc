/*
 * Answers the adapter's load-more request by posting UsedListLoadMoreRunnable on the used-items
 * recycler view after 500 ms.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class UsedListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final UsedListFragment fragment;

    UsedListLoadMoreListener(UsedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        fragment.recyUsed.postDelayed(new UsedListLoadMoreRunnable(this), 500);
    }
}
