/*
 * Butter Knife click handler for ShopManagerActivity. Its debouncing base drops rapid repeat
 * clicks, and the clicked view goes to onViewClicked(View), which picks the action from that view.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ShopManagerClickListener extends DebouncingOnClickListener {
    final ShopManagerActivity_ViewBinding viewBinding;
    final ShopManagerActivity target;

    ShopManagerClickListener(ShopManagerActivity_ViewBinding binding, ShopManagerActivity shopManagerActivity) {
        this.viewBinding = binding;
        this.target = shopManagerActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
