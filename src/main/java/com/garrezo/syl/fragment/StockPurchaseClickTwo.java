/*
 * Debounced click binding for another view of the stock purchase screen. doClick, called by
 * ButterKnife's DebouncingOnClickListener, hands the clicked view to the fragment's onViewClicked.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StockPurchaseClickTwo extends DebouncingOnClickListener {

    final StockPurchaseFragment_ViewBinding binding;
    final StockPurchaseFragment fragment;

    StockPurchaseClickTwo(StockPurchaseFragment_ViewBinding binding, StockPurchaseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
