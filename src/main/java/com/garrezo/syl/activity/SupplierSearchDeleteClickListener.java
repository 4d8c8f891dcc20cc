/*
 * Sends a debounced click on its bound view to SupplierSearchActivity.onViewClicked with that view
 * as the argument; DebouncingOnClickListener from ButterKnife keeps a quick double tap from
 * reaching the activity twice.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SupplierSearchDeleteClickListener extends DebouncingOnClickListener {
    final SupplierSearchActivity_ViewBinding binding;
    final SupplierSearchActivity activity;

    SupplierSearchDeleteClickListener(SupplierSearchActivity_ViewBinding binding, SupplierSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
