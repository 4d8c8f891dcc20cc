package com.garrezo.syl.fragment;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.utils.HttpUtils;

/**
 * 描述：加载更多时执行的任务
 */
final class ToBePaidOrderLoadMoreRunnable implements Runnable {
    //持有对象
    final ToBePaidOrderLoadMoreListener loadMoreListener;

    //构造方法
    ToBePaidOrderLoadMoreRunnable(ToBePaidOrderLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * The page is advanced before loading so the request asks for the next page, e.g. 1 becomes 2.
     */
    @Override
    public final void run() {
        //页数++
        loadMoreListener.fragment.page++;
        //获取数据
        loadMoreListener.fragment.loadOrders();
        if (!HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
            // Nothing was sent: the page goes back and load-more may fire again.
            loadMoreListener.fragment.page--;
            //告诉适配器已完成加载
            loadMoreListener.fragment.adapter.loadMoreComplete();
        }
    }
}
