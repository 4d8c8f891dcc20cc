/*
 * Butter Knife click handler for a second view of ShopManagerActivity. Its debouncing base drops
 * rapid repeat clicks, and it forwards the view to the shared onViewClicked(View), where that view
 * selects the action.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ShopManagerSecondClickListener extends DebouncingOnClickListener {
    final ShopManagerActivity_ViewBinding viewBinding;
    final ShopManagerActivity target;

    ShopManagerSecondClickListener(ShopManagerActivity_ViewBinding binding, ShopManagerActivity shopManagerActivity) {
        this.viewBinding = binding;
        this.target = shopManagerActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
