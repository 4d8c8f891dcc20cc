/*
 * Butter Knife click handler for StockOrderDetailActivity. Its debouncing base drops rapid repeat
 * clicks, and the clicked view goes to onViewClicked(View), which picks the action from that view.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StockOrderDetailClickListener extends DebouncingOnClickListener {
    final StockOrderDetailActivity_ViewBinding viewBinding;
    final StockOrderDetailActivity target;

    StockOrderDetailClickListener(StockOrderDetailActivity_ViewBinding binding, StockOrderDetailActivity stockOrderDetailActivity) {
        this.viewBinding = binding;
        this.target = stockOrderDetailActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
