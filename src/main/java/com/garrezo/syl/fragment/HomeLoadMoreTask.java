package com.garrezo.syl.fragment;

import com.garrezo.syl.utils.HttpUtils;

/**
 * 首页加载更多任务
 */
final class HomeLoadMoreTask implements Runnable {
    /**
     * 页码加一并加载下一页商品
     */
    final HomeLoadMoreListener listener;

    HomeLoadMoreTask(HomeLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // page is raised before loadGoods so the new value is used, e.g. 1 becomes 2.
        listener.fragment.page++;
        listener.fragment.loadGoods();
        if (!HttpUtils.isNetworkAvailable(listener.fragment.getContext())) {
            // Nothing was sent: the page goes back and load-more may fire again.
            listener.fragment.page--;
            listener.fragment.goodsAdapter.loadMoreComplete();
        }
    }
}
