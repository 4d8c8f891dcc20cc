/*
 * Debounced click binding used on the supplier home screen; doClick, reached through ButterKnife's
 * DebouncingOnClickListener, forwards the clicked view to the fragment's onViewClicked.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SupplierHomeClickSeven extends DebouncingOnClickListener {

    final SupplierHomeFragment_ViewBinding binding;
    final SupplierHomeFragment fragment;

    SupplierHomeClickSeven(SupplierHomeFragment_ViewBinding binding, SupplierHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
