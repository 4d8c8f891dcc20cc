/*
 * Butter Knife click handler for StockCashierActivity. Its debouncing base drops rapid repeat
 * clicks, and the clicked view goes to onViewClicked(View), which picks the action from that view.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StockCashierClickListener extends DebouncingOnClickListener {
    final StockCashierActivity_ViewBinding viewBinding;
    final StockCashierActivity target;

    StockCashierClickListener(StockCashierActivity_ViewBinding binding, StockCashierActivity stockCashierActivity) {
        this.viewBinding = binding;
        this.target = stockCashierActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
