/*
 * Butter Knife click handler for a third view of ShopManagerActivity. Its debouncing base drops
 * rapid repeat clicks, and it passes the clicked view to the shared onViewClicked(View), which
 * tells the views apart.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ShopManagerThirdClickListener extends DebouncingOnClickListener {
    final ShopManagerActivity_ViewBinding viewBinding;
    final ShopManagerActivity target;

    ShopManagerThirdClickListener(ShopManagerActivity_ViewBinding binding, ShopManagerActivity shopManagerActivity) {
        this.viewBinding = binding;
        this.target = shopManagerActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
