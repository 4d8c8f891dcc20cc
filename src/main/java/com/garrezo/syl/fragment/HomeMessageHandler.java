package com.garrezo.syl.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 *  异步消息处理Handler子类
 */
final class HomeMessageHandler extends Handler {
    /**
     * what为1时重新加载首页数据，为2时显示消息角标
     */
    final HomeFragment fragment;

    HomeMessageHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // what 1 shows the location and reloads banners, goods from a reset page, and categories.
        // what 2 only shows the badge, and other values are ignored.
        if (msg.what == 1) {
            fragment.showLocation();
            fragment.loadBanners();
            // The lists are emptied before resetPage and loadGoods, so the reload does not follow
            // stale rows.
            fragment.goodsList.clear();
            fragment.goodsAdapter.getData().clear();
            HomeFragment.resetPage(fragment);
            fragment.loadGoods();
            fragment.goodsAdapter.setNewData(fragment.goodsList);
            fragment.loadCategories();
        } else if (msg.what == 2) {
            fragment.tvMessageNum.setVisibility(View.VISIBLE);
        }
    }
}
