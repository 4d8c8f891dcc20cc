/*
 * Handles pull-to-refresh on the home page by posting a HomeRefreshTask on the fragment's handler
 * after 500 ms. The task reloads data and stops the spinner.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 首页下拉刷新监听器
 */
final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * 在监听器中配置延迟执行的Runnable，模拟异步刷新操作
     */
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.handler.postDelayed(new HomeRefreshTask(this), 500);
    }
}
