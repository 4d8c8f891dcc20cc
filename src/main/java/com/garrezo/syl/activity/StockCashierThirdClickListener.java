/*
 * Butter Knife click handler for a third view of StockCashierActivity. Its debouncing base drops
 * rapid repeat clicks, and it passes the view to the shared onViewClicked(View).
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StockCashierThirdClickListener extends DebouncingOnClickListener {
    final StockCashierActivity_ViewBinding viewBinding;
    final StockCashierActivity target;

    StockCashierThirdClickListener(StockCashierActivity_ViewBinding binding, StockCashierActivity stockCashierActivity) {
        this.viewBinding = binding;
        this.target = stockCashierActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
