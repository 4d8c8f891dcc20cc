/*
 * Rebuilds the completed-orders list after a pull-to-refresh. The fragment's goodsList and the
 * adapter's rows are both emptied, and paging is reset before loadOrders runs. The list is then
 * rebound to the adapter and the refresh spinner is stopped.
 */
package com.garrezo.syl.fragment;

/**
 * 描述：下拉刷新之后执行的事件
 */
final class CompletedOrderRefreshRunnable2 implements Runnable {
    final CompletedOrderRefreshListener2 refreshListener;

    //构造方法
    CompletedOrderRefreshRunnable2(CompletedOrderRefreshListener2 refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public final void run() {
        //清除之前的数据
        refreshListener.fragment.goodsList.clear();
        refreshListener.fragment.adapter.getData().clear();
        //页数设为1
        SCompletedOrderFragment.resetPage(refreshListener.fragment);
        //获取当前页数据
        refreshListener.fragment.loadOrders();
        //为RecyclerView填充数据
        refreshListener.fragment.adapter.setNewData(refreshListener.fragment.goodsList);
        //关闭刷新动画
        refreshListener.fragment.srlRefresh.setRefreshing(false);
    }
}
