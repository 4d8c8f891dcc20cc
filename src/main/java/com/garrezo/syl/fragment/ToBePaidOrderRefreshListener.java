/*
 * Answers a pull-to-refresh by posting a runnable to the fragment's handler after 500 ms. The
 * runnable rebuilds the list and stops the spinner.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 描述：待付款订单下拉刷新事件
 */
final class ToBePaidOrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    //持有对象
    final STobepaidOrderFragment fragment;

    //构造方法
    ToBePaidOrderRefreshListener(STobepaidOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        //延迟500毫秒后刷新
        fragment.handler.postDelayed(new ToBePaidOrderRefreshRunnable(this), 500);
    }
}
