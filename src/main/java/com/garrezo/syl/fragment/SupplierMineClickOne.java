/*
 * Debounced click binding for one view of the supplier profile screen. ButterKnife's
 * DebouncingOnClickListener calls doClick, which forwards the view to the fragment's
 * onViewClicked.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SupplierMineClickOne extends DebouncingOnClickListener {

    final SupplierMineFragment_ViewBinding binding;
    final SupplierMineFragment fragment;

    SupplierMineClickOne(SupplierMineFragment_ViewBinding binding, SupplierMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
