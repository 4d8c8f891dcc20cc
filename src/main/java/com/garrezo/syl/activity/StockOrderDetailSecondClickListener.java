/*
 * Butter Knife click handler for a second view of StockOrderDetailActivity. Its debouncing base
 * drops rapid repeat clicks, and it forwards the view to the same onViewClicked(View) as the first
 * listener.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StockOrderDetailSecondClickListener extends DebouncingOnClickListener {
    final StockOrderDetailActivity_ViewBinding viewBinding;
    final StockOrderDetailActivity target;

    StockOrderDetailSecondClickListener(StockOrderDetailActivity_ViewBinding binding, StockOrderDetailActivity stockOrderDetailActivity) {
        this.viewBinding = binding;
        this.target = stockOrderDetailActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
