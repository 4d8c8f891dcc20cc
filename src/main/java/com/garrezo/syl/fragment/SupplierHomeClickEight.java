/*
 * Debounced click binding for one view of the supplier home screen. ButterKnife's
 * DebouncingOnClickListener calls doClick, which forwards the view to the fragment's
 * onViewClicked.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SupplierHomeClickEight extends DebouncingOnClickListener {

    final SupplierHomeFragment_ViewBinding binding;
    final SupplierHomeFragment fragment;

    SupplierHomeClickEight(SupplierHomeFragment_ViewBinding binding, SupplierHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
