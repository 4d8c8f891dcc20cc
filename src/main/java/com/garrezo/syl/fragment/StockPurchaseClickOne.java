/*
 * Debounced click binding for one view of the stock purchase screen. ButterKnife's
 * DebouncingOnClickListener calls doClick, which forwards the clicked view to the fragment's
 * onViewClicked.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StockPurchaseClickOne extends DebouncingOnClickListener {

    final StockPurchaseFragment_ViewBinding binding;
    final StockPurchaseFragment fragment;

    StockPurchaseClickOne(StockPurchaseFragment_ViewBinding binding, StockPurchaseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
