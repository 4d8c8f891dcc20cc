package com.garrezo.syl.fragment;

import com.garrezo.syl.config.PermissionConfig;
import com.garrezo.syl.utils.SpUtils;

/**
 * 主页刷新任务
 */
final class HomeRefreshTask implements Runnable {
    /**
     * 在Runnable中刷新数据
     */
    final HomeRefreshListener listener;

    HomeRefreshTask(HomeRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // When "agid" is absent it reads as the default "". The task then runs the location lookup
        // instead of reloading anything.
        if ("".equals(SpUtils.getValue("agid", ""))) {
            // Setting this flag also makes HomeAutoLoginCheckTask look up the location when it runs.
            PermissionConfig.pushEnabled = true;
            listener.fragment.runStartupHelper();
        } else {
            listener.fragment.loadBanners();
            listener.fragment.goodsList.clear();
            listener.fragment.goodsAdapter.getData().clear();
            HomeFragment.resetPage(listener.fragment);
            listener.fragment.loadGoods();
            listener.fragment.goodsAdapter.setNewData(listener.fragment.goodsList);
            listener.fragment.loadCategories();
        }
        // Reached on both branches, so the spinner stops whether or not data was reloaded.
        listener.fragment.srlRefresh.setRefreshing(false);
    }
}
