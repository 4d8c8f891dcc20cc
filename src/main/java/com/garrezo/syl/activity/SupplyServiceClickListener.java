/*
 * Passes a debounced click on its bound view to SupplyServiceActivity.onViewClicked together with
 * the clicked view; the ButterKnife base class drops repeat taps arriving before the first is
 * handled.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SupplyServiceClickListener extends DebouncingOnClickListener {
    final SupplyServiceActivity_ViewBinding binding;
    final SupplyServiceActivity activity;

    SupplyServiceClickListener(SupplyServiceActivity_ViewBinding binding, SupplyServiceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
