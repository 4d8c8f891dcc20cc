/*
 * Butter Knife click handler for SupplierAddressActivity. Its debouncing base drops rapid repeat
 * clicks, and a click calls onViewClicked() without the view, so every view bound to it triggers
 * the same action.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SupplierAddressClickListener extends DebouncingOnClickListener {
    final SupplierAddressActivity_ViewBinding viewBinding;
    final SupplierAddressActivity target;

    SupplierAddressClickListener(SupplierAddressActivity_ViewBinding binding, SupplierAddressActivity supplierAddressActivity) {
        this.viewBinding = binding;
        this.target = supplierAddressActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked();
    }
}
