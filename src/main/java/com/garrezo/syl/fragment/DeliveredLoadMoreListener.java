/*
 * Load-more listener for DeliveredOrderFragment that posts a DeliveredLoadMoreTask on the
 * RecyclerView with a 500 ms delay.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 加载更多监听。
 * <p>
 * 延迟 500ms 后加载下一页数据。
 */
final class DeliveredLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final DeliveredOrderFragment fragment;

    DeliveredLoadMoreListener(DeliveredOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        fragment.recyclerview.postDelayed(new DeliveredLoadMoreTask(this), 500);
    }
}
