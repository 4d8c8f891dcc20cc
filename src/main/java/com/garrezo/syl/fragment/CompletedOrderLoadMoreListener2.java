/*
 * Answers the adapter's load-more request by posting a runnable on the RecyclerView after 500 ms.
 * The runnable advances the fragment's page, loads it, and steps the page back when offline.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 描述：已完成订单加载更多事件
 */
final class CompletedOrderLoadMoreListener2 implements BaseQuickAdapter.RequestLoadMoreListener {
    //持有对象
    final SCompletedOrderFragment fragment;

    //构造方法
    CompletedOrderLoadMoreListener2(SCompletedOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        //延迟500毫秒后加载更多
        fragment.recyclerview.postDelayed(new CompletedOrderLoadMoreRunnable2(this), 500);
    }
}
