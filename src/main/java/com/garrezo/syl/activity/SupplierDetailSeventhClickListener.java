/*
 * Butter Knife click handler for a seventh view of SupplierDetailActivity. Its debouncing base
 * drops rapid repeat clicks, and it passes the clicked view to the shared onViewClicked(View).
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SupplierDetailSeventhClickListener extends DebouncingOnClickListener {
    final SupplierDetailActivity_ViewBinding viewBinding;
    final SupplierDetailActivity target;

    SupplierDetailSeventhClickListener(SupplierDetailActivity_ViewBinding binding, SupplierDetailActivity supplierDetailActivity) {
        this.viewBinding = binding;
        this.target = supplierDetailActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
