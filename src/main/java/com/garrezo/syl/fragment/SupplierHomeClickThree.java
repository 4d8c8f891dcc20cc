/*
 * Debounced click binding on the supplier home screen. doClick, called by ButterKnife's
 * DebouncingOnClickListener, passes the clicked view to the fragment's onViewClicked.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SupplierHomeClickThree extends DebouncingOnClickListener {

    final SupplierHomeFragment_ViewBinding binding;
    final SupplierHomeFragment fragment;

    SupplierHomeClickThree(SupplierHomeFragment_ViewBinding binding, SupplierHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
