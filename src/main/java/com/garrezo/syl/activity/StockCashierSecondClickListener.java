/*
 * Butter Knife click handler for a second view of StockCashierActivity. Its debouncing base drops
 * rapid repeat clicks, and it forwards the view to the shared onViewClicked(View).
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StockCashierSecondClickListener extends DebouncingOnClickListener {
    final StockCashierActivity_ViewBinding viewBinding;
    final StockCashierActivity target;

    StockCashierSecondClickListener(StockCashierActivity_ViewBinding binding, StockCashierActivity stockCashierActivity) {
        this.viewBinding = binding;
        this.target = stockCashierActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
