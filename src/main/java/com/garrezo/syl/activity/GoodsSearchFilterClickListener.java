/*
 * Passes a debounced click on its bound view to SupplierGoodsSearchActivity.onViewClicked together
 * with that view; the ButterKnife base class ignores repeat taps that arrive before the first
 * click is handled.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GoodsSearchFilterClickListener extends DebouncingOnClickListener {
    final SupplierGoodsSearchActivity_ViewBinding binding;
    final SupplierGoodsSearchActivity activity;

    GoodsSearchFilterClickListener(SupplierGoodsSearchActivity_ViewBinding binding, SupplierGoodsSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
