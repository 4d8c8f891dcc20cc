/*
 * Forwards a debounced click on its bound view to SupplierGoodsSearchActivity.onViewClicked with
 * the clicked view, so the activity's shared click handler decides what happens; ButterKnife's
 * base class drops rapid repeat clicks.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GoodsSearchBackClickListener extends DebouncingOnClickListener {
    final SupplierGoodsSearchActivity_ViewBinding binding;
    final SupplierGoodsSearchActivity activity;

    GoodsSearchBackClickListener(SupplierGoodsSearchActivity_ViewBinding binding, SupplierGoodsSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
