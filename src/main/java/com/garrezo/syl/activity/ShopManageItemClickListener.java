/*
 * Butter Knife click handler for a view of ShopManageActivity. Its debouncing base drops rapid
 * repeat clicks, and the clicked view goes to the shared onViewClicked(View), which picks the
 * action from that view.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ShopManageItemClickListener extends DebouncingOnClickListener {
    final ShopManageActivity_ViewBinding viewBinding;
    final ShopManageActivity target;

    ShopManageItemClickListener(ShopManageActivity_ViewBinding binding, ShopManageActivity shopManageActivity) {
        this.viewBinding = binding;
        this.target = shopManageActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
