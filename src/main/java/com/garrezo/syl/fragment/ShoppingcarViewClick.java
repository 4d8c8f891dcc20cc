/*
 * ButterKnife debouncing listener for the shopping-cart page. The base class filters rapid repeat
 * clicks before calling doClick, which forwards each accepted click to the fragment's
 * onViewClicked.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 描述：购物车页面控件点击事件
 */
final class ShoppingcarViewClick extends DebouncingOnClickListener {
    //持有对象
    final ShoppingcarFragment_ViewBinding binding;
    final ShoppingcarFragment fragment;

    ShoppingcarViewClick(ShoppingcarFragment_ViewBinding binding, ShoppingcarFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View viewquery) {
        fragment.onViewClicked();
    }
}
