/*
 * Forwards a click on a home view bound by HomeFragment_ViewBinding to HomeFragment.onViewClicked.
 * DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 首页视图点击监听器
 */
final class HomeViewClickListener1 extends DebouncingOnClickListener {
    /**
     * 点击事件交给HomeFragment处理
     */
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    HomeViewClickListener1(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
