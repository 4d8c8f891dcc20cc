/*
 * Debounced click binding on the supplier home screen; ButterKnife's DebouncingOnClickListener
 * invokes doClick, which forwards the clicked view to the fragment's onViewClicked.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SupplierHomeClickFour extends DebouncingOnClickListener {

    final SupplierHomeFragment_ViewBinding binding;
    final SupplierHomeFragment fragment;

    SupplierHomeClickFour(SupplierHomeFragment_ViewBinding binding, SupplierHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
