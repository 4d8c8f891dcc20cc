/*
 * Debounced click binding on the supplier profile screen; doClick, called through ButterKnife's
 * DebouncingOnClickListener, hands the clicked view to the fragment's onViewClicked.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SupplierMineClickTwo extends DebouncingOnClickListener {

    final SupplierMineFragment_ViewBinding binding;
    final SupplierMineFragment fragment;

    SupplierMineClickTwo(SupplierMineFragment_ViewBinding binding, SupplierMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
