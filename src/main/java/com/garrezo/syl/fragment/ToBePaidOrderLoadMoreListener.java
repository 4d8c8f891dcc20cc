/*
 * Answers the adapter's load-more request by posting a runnable on the RecyclerView after 500 ms.
 * The runnable advances the fragment's page, loads it, and steps the page back when offline.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 描述：待付款订单加载更多事件
 */
final class ToBePaidOrderLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    //持有对象
    final STobepaidOrderFragment fragment;

    //构造方法
    ToBePaidOrderLoadMoreListener(STobepaidOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        //延迟500毫秒后加载更多
        fragment.recyclerview.postDelayed(new ToBePaidOrderLoadMoreRunnable(this), 500);
    }
}
