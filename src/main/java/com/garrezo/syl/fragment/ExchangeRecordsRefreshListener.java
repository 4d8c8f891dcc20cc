/*
 * Handles pull-to-refresh on the exchange records list by posting an ExchangeRecordsRefreshTask on
 * the fragment's handler after 500 ms.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 兑换记录刷新监听器
 */
final class ExchangeRecordsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * 延迟执行刷新任务，刷新数据并停止刷新控件
     */
    final ExchangeRecordsFragment fragment;

    ExchangeRecordsRefreshListener(ExchangeRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.handler.postDelayed(new ExchangeRecordsRefreshTask(this), 500);
    }
}
