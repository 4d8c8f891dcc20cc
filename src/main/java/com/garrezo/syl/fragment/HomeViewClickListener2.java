/*
 * Passes a click on a bound home view to HomeFragment.onViewClicked, which chooses the action by
 * view. DebouncingOnClickListener drops quick repeat clicks first.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 首页视图点击监听器
 */
final class HomeViewClickListener2 extends DebouncingOnClickListener {
    /**
     * 点击事件交给HomeFragment处理
     */
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    HomeViewClickListener2(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
