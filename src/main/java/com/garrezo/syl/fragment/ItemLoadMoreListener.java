/*
 * When the item list asks for more, waits 500 ms on the list view and then runs
 * ItemLoadMoreRunnable to fetch the next page.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ItemLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final ClassinessFragment3 fragment;

    ItemLoadMoreListener(final ClassinessFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        fragment.recyclerview.postDelayed(new ItemLoadMoreRunnable(this), 500L);
    }

}
