/*
 * Answers a pull-to-refresh by posting a runnable to the fragment's handler after 500 ms. The
 * runnable rebuilds the list from the first page and stops the spinner.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 描述：收货订单下拉刷新事件
 */
final class ReceivedOrderRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    //持有对象
    final SReceivedOrderFragment fragment;

    //构造方法
    ReceivedOrderRefreshListener2(SReceivedOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        //延迟500毫秒后刷新
        fragment.handler.postDelayed(new ReceivedOrderRefreshRunnable2(this), 500);
    }
}
