/*
 * Routes a debounced click on its bound view to SupplierSearchActivity.onViewClicked, passing the
 * view so the activity's shared handler can act on it; repeat taps are filtered by the ButterKnife
 * base class.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SupplierSearchBackClickListener extends DebouncingOnClickListener {
    final SupplierSearchActivity_ViewBinding binding;
    final SupplierSearchActivity activity;

    SupplierSearchBackClickListener(SupplierSearchActivity_ViewBinding binding, SupplierSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
