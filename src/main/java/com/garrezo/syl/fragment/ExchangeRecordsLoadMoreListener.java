/*
 * Answers the exchange records list's load-more request by posting an ExchangeRecordsLoadMoreTask
 * on the recycler view with a 500 ms delay. The task then advances the page and loads records.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 兑换记录加载更多监听器
 */
final class ExchangeRecordsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * 异步加载后续数据，设置到列表视图上
     */
    final ExchangeRecordsFragment fragment;

    ExchangeRecordsLoadMoreListener(ExchangeRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.recyclerview.postDelayed(new ExchangeRecordsLoadMoreTask(this), 500);
    }
}
