/*
 * Defers paging for CustomerServicesupFragment: each load-more request posts a
 * CompletedOrdersupLoadMoreTask on the fragment's RecyclerView, which runs 500 ms later on the UI
 * thread.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 加载更多监听（供应商版）。
 * <p>
 * 延迟 500ms 后加载下一页数据。
 */
final class CompletedOrdersupLoadMoreListener2 implements BaseQuickAdapter.RequestLoadMoreListener {
    final CustomerServicesupFragment fragment;

    CompletedOrdersupLoadMoreListener2(CustomerServicesupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        fragment.recyclerview.postDelayed(new CompletedOrdersupLoadMoreTask(this), 500);
    }
}
