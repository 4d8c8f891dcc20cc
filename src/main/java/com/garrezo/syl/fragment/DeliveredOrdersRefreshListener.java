/*
 * Starts a pull-to-refresh of the delivered orders list by posting a DeliveredOrdersRefreshTask on
 * the fragment's handler with a 500 ms delay.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 已送达订单刷新监听器
 */
final class DeliveredOrdersRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * 在刷新监听器中，创建延迟执行的刷新任务
     */
    final DeliveredOrdersupFragment fragment;

    DeliveredOrdersRefreshListener(DeliveredOrdersupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.handler.postDelayed(new DeliveredOrdersRefreshTask(this), 500);
    }
}
