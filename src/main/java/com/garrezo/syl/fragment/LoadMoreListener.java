/*
 * When the goods list asks for more, waits 500 ms on the content list view and then runs
 * LoadMoreRunnable, which loads the next page for the current category.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final ClassificationFragment fragment;

    LoadMoreListener(final ClassificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        fragment.recyclerContent.postDelayed(new LoadMoreRunnable(this), 500L);
    }

}
