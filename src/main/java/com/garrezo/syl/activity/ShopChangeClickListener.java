/*
 * Butter Knife click handler for ShopChangeActivity. Its debouncing base drops rapid repeat
 * clicks, and a click calls onViewClicked(), which gets no view, so every view wired to this
 * listener does the same thing.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ShopChangeClickListener extends DebouncingOnClickListener {
    final ShopChangeActivity_ViewBinding viewBinding;
    final ShopChangeActivity target;

    ShopChangeClickListener(ShopChangeActivity_ViewBinding binding, ShopChangeActivity shopChangeActivity) {
        this.viewBinding = binding;
        this.target = shopChangeActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked();
    }
}
