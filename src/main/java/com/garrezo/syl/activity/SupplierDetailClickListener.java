/*
 * Butter Knife click handler for SupplierDetailActivity. Its debouncing base drops rapid repeat
 * clicks, and the clicked view goes to onViewClicked(View), which chooses the action from that
 * view.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SupplierDetailClickListener extends DebouncingOnClickListener {
    final SupplierDetailActivity_ViewBinding viewBinding;
    final SupplierDetailActivity target;

    SupplierDetailClickListener(SupplierDetailActivity_ViewBinding binding, SupplierDetailActivity supplierDetailActivity) {
        this.viewBinding = binding;
        this.target = supplierDetailActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
