/*
 * Debounced click binding for a supplier home view. ButterKnife's DebouncingOnClickListener calls
 * doClick, which passes the clicked view to the fragment's onViewClicked.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SupplierHomeClickOne extends DebouncingOnClickListener {

    final SupplierHomeFragment_ViewBinding binding;
    final SupplierHomeFragment fragment;

    SupplierHomeClickOne(SupplierHomeFragment_ViewBinding binding, SupplierHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
