/*
 * Sends a debounced click from a bound home view to HomeFragment.onViewClicked, where the action
 * is picked by view.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 首页视图点击监听器
 */
final class HomeViewClickListener4 extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    HomeViewClickListener4(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
