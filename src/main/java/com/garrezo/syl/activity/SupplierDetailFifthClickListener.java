/*
 * Butter Knife click handler for a fifth view of SupplierDetailActivity. Its debouncing base drops
 * rapid repeat clicks, and it forwards the clicked view to the shared onViewClicked(View).
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SupplierDetailFifthClickListener extends DebouncingOnClickListener {
    final SupplierDetailActivity_ViewBinding viewBinding;
    final SupplierDetailActivity target;

    SupplierDetailFifthClickListener(SupplierDetailActivity_ViewBinding binding, SupplierDetailActivity supplierDetailActivity) {
        this.viewBinding = binding;
        this.target = supplierDetailActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
