package com.garrezo.syl.fragment;

import com.garrezo.syl.utils.HttpUtils;

/**
 * 加载更多任务。
 * <p>
 * 实际执行加载下一页数据的操作。
 */
final class DeliveredLoadMoreTask implements Runnable {
    final DeliveredLoadMoreListener parent;

    DeliveredLoadMoreTask(DeliveredLoadMoreListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        // page is raised before loadOrders, so the request asks for the next page, e.g. 1 becomes
        // 2.
        parent.fragment.page += 1;
        parent.fragment.loadOrders();
        if (!HttpUtils.isNetworkAvailable(parent.fragment.getContext())) {
            // Nothing was sent: the page goes back and load-more may fire again.
            parent.fragment.page--;
            parent.fragment.adapter.loadMoreComplete();
        }
    }
}
