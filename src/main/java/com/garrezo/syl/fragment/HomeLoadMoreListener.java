/*
 * Answers the home goods list's load-more request by posting a HomeLoadMoreTask on the recycler
 * view after 500 ms. The task then advances the page and loads goods.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 首页加载更多监听器
 */
final class HomeLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * 在加载监听器中延迟加载后续数据
     */
    final HomeFragment fragment;

    HomeLoadMoreListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.recyclerContent.postDelayed(new HomeLoadMoreTask(this), 500);
    }
}
