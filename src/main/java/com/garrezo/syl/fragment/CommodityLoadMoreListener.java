/*
 * When the goods list asks for more, this schedules CommodityLoadMoreRunnable on the goods
 * RecyclerView 500 ms later; the page advance and the request happen inside that runnable.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class CommodityLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CommodityFragment fragment;

    CommodityLoadMoreListener(CommodityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        fragment.recyclerContent.postDelayed(new CommodityLoadMoreRunnable(this), 500L);
    }
}
