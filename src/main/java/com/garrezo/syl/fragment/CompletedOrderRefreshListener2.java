/*
 * Answers a pull-to-refresh by posting a runnable to the fragment's handler after 500 ms. The
 * runnable rebuilds the list from the first page and stops the spinner.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 描述：已完成订单下拉刷新事件
 */
final class CompletedOrderRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    //持有对象
    final SCompletedOrderFragment fragment;

    //构造方法
    CompletedOrderRefreshListener2(SCompletedOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        //延迟500毫秒后刷新
        fragment.handler.postDelayed(new CompletedOrderRefreshRunnable2(this), 500);
    }
}
