/*
 * Forwards a debounced click on its bound view to SupplierOrderActivity.onViewClicked, which takes
 * no argument, so the clicked view is not passed on; ButterKnife's base class drops rapid repeat
 * clicks.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SupplierOrderClickListener extends DebouncingOnClickListener {
    final SupplierOrderActivity_ViewBinding binding;
    final SupplierOrderActivity activity;

    SupplierOrderClickListener(SupplierOrderActivity_ViewBinding binding, SupplierOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked();
    }
}
