package com.garrezo.syl.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.activity.HomeActivity;

/**
 * 分类标签点击监听器
 */
final class HomeCateItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * 点击之后切换到分类页面并选中对应分类
     */
    final HomeCateCallback callback;

    HomeCateItemClickListener(HomeCateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The host must be HomeActivity; any other host throws ClassCastException here.
        HomeActivity activity = (HomeActivity) callback.fragment.getActivity();
        activity.showClassificationTab();
        activity.switchFragment(1);
        // selectedPosition is set before selectCategory, and both take the home label position i.
        // The home labels must therefore keep the classification list's order.
        activity.classificationFragment.selectedPosition = i;
        activity.classificationFragment.selectCategory(i);
    }
}
