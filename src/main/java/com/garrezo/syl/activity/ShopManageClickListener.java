/*
 * Butter Knife click handler for ShopManageActivity. Its debouncing base drops rapid repeat clicks
 * and passes the clicked view to onViewClicked, which tells the bound views apart by that view.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ShopManageClickListener extends DebouncingOnClickListener {
    final ShopManageActivity_ViewBinding viewBinding;
    final ShopManageActivity target;

    ShopManageClickListener(ShopManageActivity_ViewBinding binding, ShopManageActivity shopManageActivity) {
        this.viewBinding = binding;
        this.target = shopManageActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
