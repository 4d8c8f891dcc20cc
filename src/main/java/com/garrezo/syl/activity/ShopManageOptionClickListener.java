/*
 * Butter Knife click handler for another view of ShopManageActivity. Its debouncing base drops
 * rapid repeat clicks, and it forwards the clicked view to the same onViewClicked(View) used by
 * its sibling listeners.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ShopManageOptionClickListener extends DebouncingOnClickListener {
    final ShopManageActivity_ViewBinding viewBinding;
    final ShopManageActivity target;

    ShopManageOptionClickListener(ShopManageActivity_ViewBinding binding, ShopManageActivity shopManageActivity) {
        this.viewBinding = binding;
        this.target = shopManageActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
