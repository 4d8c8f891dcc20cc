package com.garrezo.syl.fragment;

import com.garrezo.syl.utils.HttpUtils;

/**
 * 兑换记录加载更多Runnable
 */
final class ExchangeRecordsLoadMoreTask implements Runnable {
    /**
     * 准备新的数据到列表视图
     */
    final ExchangeRecordsLoadMoreListener listener;

    ExchangeRecordsLoadMoreTask(ExchangeRecordsLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // page is raised before loadRecords so the new value is used, e.g. 1 becomes 2.
        listener.fragment.page++;
        listener.fragment.loadRecords();
        if (!HttpUtils.isNetworkAvailable(listener.fragment.getContext())) {
            // Nothing was sent: the page goes back and load-more may fire again.
            listener.fragment.page--;
            listener.fragment.adapter.loadMoreComplete();
        }
    }
}
