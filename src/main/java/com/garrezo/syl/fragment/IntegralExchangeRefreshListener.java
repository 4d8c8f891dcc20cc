/*
 * Handles pull-to-refresh on the exchange items list by posting an IntegralExchangeRefreshTask on
 * the fragment's handler with a 500 ms delay.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 积分兑换刷新监听器
 */
final class IntegralExchangeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * 延迟执行刷新
     */
    final IntegralExchaneFragment fragment;

    IntegralExchangeRefreshListener(IntegralExchaneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.handler.postDelayed(new IntegralExchangeRefreshTask(this), 500);
    }
}
